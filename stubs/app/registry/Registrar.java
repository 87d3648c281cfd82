// Stand-in for registering a listener with a deferred service.
package app.registry;

public interface Registrar {
    void register(Object listener);
}
