// Stand-in for Firebase's component Provider.
package inject;

public interface ValueProvider<T> {
    T get();
}
