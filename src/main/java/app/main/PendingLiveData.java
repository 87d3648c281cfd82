/*
 * Holds a value and a queue of callbacks. When a non-null value is set, every queued callback runs
 * once and the queue is then emptied.
 */
package app.main;

import functions.UnaryCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingLiveData<T> {
    public T value;
    public final ArrayList pending = new ArrayList();

    public PendingLiveData() {
        new androidx.lifecycle.MutableLiveData<>();
    }

    public final void setValue(T t) {
        this.value = t;
        // A null value is stored, but the queued callbacks keep waiting.
        if (t != null) {
            ArrayList arrayList = this.pending;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                UnaryCallback callback = (UnaryCallback) it.next();
                callback.onChanged(t);
            }
            arrayList.clear();
        }
    }
}
