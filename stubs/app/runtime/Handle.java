// Stand-in for the executor a provider's listeners are called on.
package app.runtime;

import java.util.concurrent.ExecutorService;

public interface Handle extends ExecutorService {
}
