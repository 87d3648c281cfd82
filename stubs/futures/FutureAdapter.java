// Stand-in for AndroidX's CallbackToFutureAdapter: a future completed through its Completer.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static class Completer implements ResultSink {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        @Override
        public void accept(Object value) {
            future.complete(value);
        }
    }
}
