// Stand-in for OneSignal's second outcome-events repository (when its service is enabled).
package resolver;

import com.onesignal.OSLogger;
import state.ResolverState;

public final class EnabledResolver extends BaseResolver {
    public EnabledResolver(OSLogger logger, ResolverState state, EnabledClient client) {
    }
}
