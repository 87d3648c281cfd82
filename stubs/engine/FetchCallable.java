// Stand-in for a fetch run on a dispatcher: the dispatcher takes the request and answers its events.
package engine;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FetchCallable implements Callable<List> {
    private final Dispatcher dispatcher;
    private final Request request;

    public FetchCallable(Dispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public List call() {
        dispatcher.handled.add(request);
        return Collections.singletonList(dispatcher.name + ":" + request.getSession().config);
    }
}
