package logging;

import android.content.Context;

/**
 * The app's logger over the application context; it is also the logger handed to OneSignal's parts.
 */
public final class Logger implements com.onesignal.OSLogger {
    public final Context context;

    public Logger(Context context) {
        this.context = context;
    }
}
