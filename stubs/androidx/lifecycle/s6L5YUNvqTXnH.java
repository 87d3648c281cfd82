// Stand-in for AndroidX's MutableLiveData: holds a value.
package androidx.lifecycle;

public final class s6L5YUNvqTXnH<T> {
    public T value;
}
