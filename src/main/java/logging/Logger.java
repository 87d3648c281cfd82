package logging;

import android.content.Context;

/**
 * The loading screen's logger, over the application context.
 */
public final class Logger {
    public final Context context;

    public Logger(Context context) {
        this.context = context;
    }
}
