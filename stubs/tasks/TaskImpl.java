// Stand-in for Play services' task implementation: a result or an exception, and the listeners
// that are called once it is set.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskImpl<T> implements Task {
    public final Queue<CompleteListenerHolder> listenerQueue = new ArrayDeque<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                // Plain IllegalStateException here, unlike Play services, which throws
                // DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            exception = error;
            complete = true;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        while (true) {
            CompleteListenerHolder holder;
            synchronized (lock) {
                if (!complete) {
                    return;
                }
                holder = listenerQueue.poll();
            }
            if (holder == null) {
                return;
            }
            holder.onComplete(this);
        }
    }

    public TaskImpl<T> addOnFailureListener(OnFailureListener listener) {
        synchronized (lock) {
            listenerQueue.add(new CompleteListenerHolder(TaskExecutors.MAIN_THREAD, task -> {
                if (task.getException() != null) {
                    listener.onFailure(task.getException());
                }
            }));
        }
        flushIfComplete();
        return this;
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Wraps in plain RuntimeException, unlike Play services, which throws
                // RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
