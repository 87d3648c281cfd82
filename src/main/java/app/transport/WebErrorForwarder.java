/*
 * Adapter from an asynchronous failure to an error event for the host that made the call.
 */
package app.transport;

import app.service.ServiceContract;

// Failure listener that hands the exception message to the host's executor.
public final class WebErrorForwarder implements app.async.ErrorCallback {


    @Override
    public final void onError(Exception e) {
        // The message may be null and is passed on as is; the cast below holds because the
        // constructor only accepts a ServiceHost.
        String message = e.getMessage();
        app.service.ServiceHost serviceHost = (app.service.ServiceHost) this.target;
        app.event.ErrorEvent event = new app.event.ErrorEvent(serviceHost.bindings, 3, message);
        serviceHost.executor.execute(event);
        return;
    }

    public final ServiceContract.Host target;

    public WebErrorForwarder(app.service.ServiceHost serviceContract) {
        this.target = serviceContract;
    }
}
