// Stand-in for Firebase Analytics' single-thread executor.
package executors;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsExecutor extends ThreadPoolExecutor {
    public AnalyticsExecutor(TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(0, 1, 30, unit, queue);
    }
}
