/*
 * Runs one fetch request on a dispatcher chosen by the requesting session's current user, then
 * hands the resulting list to the owning holder's page state as events.
 */
package RalleDor;

import account.UserInfo;
import engine.Dispatcher;
import engine.FetchCallable;
import engine.LoadState;
import engine.PageState;
import engine.Request;
import engine.RequestEvent;

import java.util.List;

public final class FetchTask implements Runnable {

    public final SessionHolder owner;
    public final Request request;

    public FetchTask(SessionEntry owner, RequestEvent request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        PageState client = owner.client;
        Request request = this.request;
        UserInfo user = request.getSession().client.getCurrentUser();
        List list;
        // A user equal to LoadState.RESERVED goes to the secondary dispatcher, and any other user,
        // including null, goes to the primary one.
        if (user != null && user.equals(LoadState.RESERVED)) {
            Dispatcher dispatcher = client.secondaryDispatcher;
            FetchCallable callable = new FetchCallable(dispatcher, request);
            list = dispatcher.runner.execute(callable);
        } else {
            Dispatcher dispatcher = client.primaryDispatcher;
            FetchCallable callable = new FetchCallable(dispatcher, request);
            list = dispatcher.runner.execute(callable);
        }
        // The list may come from either dispatcher, but it is always posted to owner.client.
        client.postEvents(list);
    }
}
