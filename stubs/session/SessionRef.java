// Stand-in for Firebase Database's DatabaseReference: a location of a client.
package session;

import RalleDor.SessionHolder;
import engine.PageState;
import engine.SessionConfig;

public final class SessionRef extends SessionHolder {
    public SessionRef(PageState client, SessionConfig path) {
        super(client, path);
    }

    public SessionConfig getPath() {
        return config;
    }
}
