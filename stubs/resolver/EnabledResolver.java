// Stand-in for OneSignal's second outcome-events repository (when its service is enabled).
package resolver;

import com.onesignal.pX5SeX2z7Ld59fUKKTM9k;
import state.ResolverState;

public final class EnabledResolver extends BaseResolver {
    public EnabledResolver(pX5SeX2z7Ld59fUKKTM9k logger, ResolverState state, EnabledClient client) {
    }
}
