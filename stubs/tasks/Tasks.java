// Stand-in for Play services' Tasks.call: runs the callable on the executor.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> TaskImpl<T> call(Executor executor, Callable<T> callable) {
        // No null checks on executor or callable, unlike Play services, which throws
        // NullPointerException.
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
