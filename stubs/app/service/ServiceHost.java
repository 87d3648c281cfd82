// Stand-in for a dispatch's waiting side: a completer whose errors go to its listener on its
// executor.
package app.service;

import java.util.concurrent.Executor;

import futures.FutureAdapter;

public class ServiceHost extends FutureAdapter.Completer implements ServiceContract.Host {
    public final ServiceContract.Callback bindings;
    public final Executor executor;

    public ServiceHost(ServiceContract.Callback bindings, Executor executor) {
        this.bindings = bindings;
        this.executor = executor;
    }

    public void complete(Object result) {
        accept(result);
    }
}
