// Stand-in for Firebase Database's Query owner: a location of a client.
package RalleDor;

import engine.PageState;
import engine.SessionConfig;

public final class SessionEntry extends SessionHolder {
    public SessionEntry(PageState client, SessionConfig path) {
        super(client, path);
    }
}
