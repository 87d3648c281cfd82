package local;

import android.content.Context;

/**
 * The loading screen's local storage, over the application context.
 */
public final class LocalStorage {
    public final Context context;

    public LocalStorage(Context context) {
        this.context = context;
    }
}
