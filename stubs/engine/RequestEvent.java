// Stand-in for a fetch request event of a session.
package engine;

import RalleDor.SessionHolder;

public final class RequestEvent implements Request {
    private final SessionHolder session;

    public RequestEvent(SessionHolder session) {
        this.session = session;
    }

    @Override
    public SessionHolder getSession() {
        return session;
    }
}
