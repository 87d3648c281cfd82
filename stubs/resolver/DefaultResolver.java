// Stand-in for OneSignal's first outcome-events repository.
package resolver;

import com.onesignal.pX5SeX2z7Ld59fUKKTM9k;
import state.ResolverState;

public final class DefaultResolver extends BaseResolver {
    public DefaultResolver(pX5SeX2z7Ld59fUKKTM9k logger, ResolverState state, DefaultClient client) {
    }
}
