// Stand-in for AndroidX's MutableLiveData.
package androidx.lifecycle;

public final class s6L5YUNvqTXnH<T> {
}
