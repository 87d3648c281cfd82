// Stand-in for a fetch dispatcher: the requests it handled, and the runner that runs its calls.
package engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class Dispatcher {
    public final String name;
    public final List<Request> handled = Collections.synchronizedList(new ArrayList<>());
    public final Runner runner = new Runner();

    public Dispatcher(String name) {
        this.name = name;
    }

    public static final class Runner {
        public List execute(Callable<List> callable) {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
