// Stand-in for OneSignal's first outcome-events repository.
package resolver;

import com.onesignal.OSLogger;
import state.ResolverState;

public final class DefaultResolver extends BaseResolver {
    public DefaultResolver(OSLogger logger, ResolverState state, DefaultClient client) {
    }
}
