// Stand-in for Dagger's DoubleCheck: a provider that builds its value once.
package caching;

public final class DoubleCheck<T> implements inject.Provider<T> {
    /** Marks a value not built yet. */
    public static final Object provider = new Object();

    private volatile inject.Provider<T> source;
    private volatile Object instance = provider;

    public DoubleCheck(inject.Provider<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == provider) {
            synchronized (this) {
                result = instance;
                if (result == provider) {
                    // Skips Dagger's reentrancy check, which throws IllegalStateException on a
                    // conflicting recursive result.
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return (T) result;
    }
}
