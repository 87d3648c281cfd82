// Stand-in for Firebase's interop app-check provider: a fetching session that is started.
package app.session;

import app.platform.Session;

public interface ServiceSession extends Session {
    void start();
}
