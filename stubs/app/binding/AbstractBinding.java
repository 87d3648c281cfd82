// Stand-in for a binding of a registry: state changes, its listeners in a session, and release.
package app.binding;

import app.listener.Listener;
import app.registry.Registry;

public abstract class AbstractBinding {
    protected AbstractBinding(Registry registry) {
    }

    public abstract void onStateChanged(Event event, boolean value);

    public abstract boolean isKeyAbsent(Session session);

    public abstract Listener[] getBindings(Session session);

    public abstract void release(Session session);
}
