package app.main;

import android.net.Uri;
import android.webkit.ValueCallback;

import functions.UnaryCallback;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the page's file callback on to the chooser callback it wraps.
 */
public final class ChooserCallbackAdapter extends Lambda implements UnaryCallback<ValueCallback<Uri[]>, Object> {
    public final UnaryCallback chooserCallback;

    public ChooserCallbackAdapter(UnaryCallback chooserCallback) {
        super(1);
        this.chooserCallback = chooserCallback;
    }

    @Override
    public Object invoke(Object callback) {
        return chooserCallback.invoke(callback);
    }
}
