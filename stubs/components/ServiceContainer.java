// Stand-in for Firebase's ComponentContainer: services by class, and sets of them.
package components;

import java.util.Set;

import inject.ServiceProvider;

public interface ServiceContainer {
    Object getService(Class cls);

    Set getSetService(Class cls);

    ServiceProvider getServiceProvider(Class cls);

    ServiceProvider getSetServiceProvider(Class cls);

    /** Called once the container is ready. */
    void onContainerReady();
}
