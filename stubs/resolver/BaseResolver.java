// Stand-in for OneSignal's outcome-events repository base: its logger, state and client.
package resolver;

import api.Resolver;
import com.onesignal.pX5SeX2z7Ld59fUKKTM9k;
import state.ResolverState;

public abstract class BaseResolver implements Resolver {
    public final pX5SeX2z7Ld59fUKKTM9k logger;
    public final ResolverState state;
    public final Object client;

    protected BaseResolver(pX5SeX2z7Ld59fUKKTM9k logger, ResolverState state, Object client) {
        this.logger = logger;
        this.state = state;
        this.client = client;
    }
}
