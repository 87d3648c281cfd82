// Stand-in for AndroidX's MutableLiveData.
package androidx.lifecycle;

public final class MutableLiveData<T> {
}
