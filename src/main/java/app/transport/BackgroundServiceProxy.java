/*
 * Follows the same pattern as the bridge, but for service sessions. Construction registers a
 * command wrapping this proxy. attach registers a ValueMapper, whose onReady starts the session it
 * is handed. dispatchBackground calls into a held session or completes the host with null.
 */
package app.transport;

import app.service.ServiceContract;

import app.registry.Registrar;

import java.util.concurrent.atomic.AtomicReference;

import app.runtime.Handle;

public final class BackgroundServiceProxy implements ServiceContract {

    // Registers a command on the source that is given this proxy.
    public BackgroundServiceProxy(app.provider.Source<app.session.ServiceSession> injector) {
        this.source = injector;
        this.currentService = new AtomicReference<>();
        // As in the bridge, the source must also implement Registrar for the cast below to
        // succeed.
        app.command.Command service = new app.command.Command(5, this);
        ((Registrar) this.source).register(service);
        return;
    }

    @Override
    public final void dispatchBackground(boolean isForeground, app.service.ServiceHost uiScopeProvider) {
        app.session.ServiceSession cached = this.currentService.get();
        if (cached != null) {
            // Failures of the call go to WebErrorForwarder, which posts an error event on the
            // host's executor.
            cached.fetch().call(new app.command.Command(6, uiScopeProvider)).then(new WebErrorForwarder(uiScopeProvider));
            return;
        }
        uiScopeProvider.complete(null);
        return;
    }

    @Override
    public final void attach(Handle runtime, ServiceContract.Callback listener) {
        ValueMapper promiseHandle = new ValueMapper(runtime, listener);
        ((Registrar) this.source).register(promiseHandle);
        return;
    }

    public final app.provider.Source<app.session.ServiceSession> source;
    public final AtomicReference<app.session.ServiceSession> currentService;
}
