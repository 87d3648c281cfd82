// Stand-in for Firebase's Deferred: a service that may arrive later; what registers with it is
// handed the service once it is there.
package app.provider;

import java.util.ArrayList;
import java.util.List;

import app.registry.Registrar;
import inject.DeferredValue;

public class Source<T> implements Registrar {
    private final List<Object> listeners = new ArrayList<>();
    private Deferred available;

    /** Told once the service is there. */
    public interface OnReadyListener {
        void onReady(Deferred deferred);
    }

    @Override
    public synchronized void register(Object listener) {
        listeners.add(listener);
        if (available != null) {
            notify(listener, available);
        }
    }

    public void provide(T service) {
        List<Object> current;
        synchronized (this) {
            available = () -> service;
            current = new ArrayList<>(listeners);
        }
        for (Object listener : current) {
            notify(listener, available);
        }
    }

    private static void notify(Object listener, Deferred deferred) {
        if (listener instanceof OnReadyListener) {
            ((OnReadyListener) listener).onReady(deferred);
        }
        if (listener instanceof DeferredValue.Handler) {
            ((DeferredValue.Handler) listener).onTaskComplete(deferred);
        }
    }
}
