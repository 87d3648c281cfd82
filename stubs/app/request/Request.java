// Stand-in for a listener registration (kind 3): once the service is there, the listener is told
// on the runtime.
package app.request;

import app.provider.Deferred;
import app.provider.Source;
import app.runtime.Handle;
import app.service.ServiceContract;

public final class Request implements Source.OnReadyListener {
    public final Handle runtime;
    public final ServiceContract.Callback listener;

    public Request(Handle runtime, int kind, ServiceContract.Callback listener) {
        this.runtime = runtime;
        this.listener = listener;
    }

    @Override
    public void onReady(Deferred deferred) {
        Object service = deferred.get();
        runtime.execute(() -> listener.onChanged(service));
    }
}
