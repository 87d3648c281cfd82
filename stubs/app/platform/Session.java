// Stand-in for Firebase's internal auth provider: a fetch that succeeds with a result or fails.
package app.platform;

import app.async.ErrorCallback;
import tasks.SuccessCallback;

public interface Session {
    Fetch fetch();

    /** A finished fetch: its success callback gets the result, its error callback the failure. */
    final class Fetch {
        public final Object result;
        public final Exception error;

        public Fetch(Object result, Exception error) {
            this.result = result;
            this.error = error;
        }

        public Fetch call(SuccessCallback callback) {
            if (error == null) {
                callback.onDispatch(result);
            }
            return this;
        }

        public Fetch then(ErrorCallback callback) {
            if (error != null) {
                callback.onError(error);
            }
            return this;
        }
    }
}
