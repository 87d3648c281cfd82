// Stand-in for Firebase's Deferred: a value that may arrive later, handed to its handlers.
package inject;

public interface DeferredValue<T> {
    interface Handler<T> {
        void onTaskComplete(ValueProvider provider);
    }
}
