/*
 * Links a session source to a service host. Construction registers a file chooser handler wrapping
 * this bridge. attach registers a request for a caller's runtime. dispatchBackground either runs a
 * call on the held session or completes the host with null at once.
 */
package app.transport;

import app.service.ServiceContract;

import app.main.FileChooserResultHandler;

import app.registry.Registrar;

import java.util.concurrent.atomic.AtomicReference;

import app.runtime.Handle;

public final class BackgroundServiceBridge implements ServiceContract {

    // Registers a handler on the source that is given this bridge.
    public BackgroundServiceBridge(app.provider.Source<app.platform.Session> platform) {
        this.source = platform;
        this.currentService = new AtomicReference<>();
        // The source must also implement Registrar, or the cast on the next line throws
        // ClassCastException.
        FileChooserResultHandler deferred = new FileChooserResultHandler(this);
        ((Registrar) this.source).register(deferred);
        return;
    }

    @Override
    public final void dispatchBackground(boolean flag, app.service.ServiceHost serviceHost) {
        app.platform.Session cached = this.currentService.get();
        // With no session held, the host still gets a completion, with a null value, so it is
        // never left waiting.
        if (cached != null) {
            cached.fetch().call(new FileChooserResultHandler(serviceHost)).then(new WebErrorHandler(serviceHost));
            return;
        }
        serviceHost.complete(null);
        return;
    }

    @Override
    public final void attach(Handle runtime, ServiceContract.Callback listener) {
        app.request.Request registered = new app.request.Request(runtime, 3, listener);
        ((Registrar) this.source).register(registered);
        return;
    }

    public final app.provider.Source<app.platform.Session> source;
    public final AtomicReference<app.platform.Session> currentService;
}
