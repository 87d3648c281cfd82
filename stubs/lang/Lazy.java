// Stand-in for Kotlin's lazy { }: a synchronized lazy value built by its producer on first use.
package lang;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public Lazy(Function0<? extends T> producer) {
        this.delegate = LazyKt.lazy(producer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
