/*
 * Pairs a page state with its session configuration, and scope is fixed at Scope.DEFAULT for every
 * holder.
 */
package RalleDor;

import engine.PageState;
import engine.SessionConfig;
import query.Scope;

public class SessionHolder {

    public final PageState client;
    public final Scope scope;
    public final SessionConfig config;

    public SessionHolder(PageState state, SessionConfig configuration) {
        client = state;
        config = configuration;
        scope = Scope.DEFAULT;
    }
}
