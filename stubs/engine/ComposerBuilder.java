// Stand-in for Firebase Database's DatabaseConfig.
package engine;

import app.transport.BackgroundServiceBridge;
import app.transport.BackgroundServiceProxy;

public final class ComposerBuilder {
    public String name;
    public common.Settings settings;
    public BackgroundServiceBridge stateFactory;
    public BackgroundServiceProxy scopeFactory;

    public synchronized void setName(String name) {
        this.name = name;
    }
}
