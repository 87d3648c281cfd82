// Stand-in for Play services' completion listener entry: calls its listener on its executor.
package tasks;

import java.util.concurrent.Executor;

public final class CompleteListenerHolder {
    public final Executor executor;
    public final OnCompleteListener listener;

    public CompleteListenerHolder(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
