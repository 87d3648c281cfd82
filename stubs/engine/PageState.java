// Stand-in for Firebase Database's Repo: its dispatchers, its user and the events posted to it.
package engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.UserInfo;

public final class PageState {
    public final Dispatcher primaryDispatcher = new Dispatcher("primary");
    public final Dispatcher secondaryDispatcher = new Dispatcher("secondary");
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    public volatile UserInfo currentUser;

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    public void postEvents(List events) {
        this.events.addAll(events);
    }
}
