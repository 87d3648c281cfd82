// Stand-in for Firebase's transport holder: the service in use, once it is available.
package transport;

import java.util.concurrent.atomic.AtomicReference;

import service.ServiceHandle;

public class TransportHolder {
    public final AtomicReference<ServiceHandle> currentService = new AtomicReference<>();
}
