// Stand-in for a fetch request of a session.
package engine;

import RalleDor.SessionHolder;

public interface Request {
    SessionHolder getSession();
}
