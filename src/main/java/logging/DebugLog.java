package logging;

import android.util.Log;

/**
 * The app's log. Every level goes to logcat under one tag.
 */
public final class DebugLog {
    public static final String TAG = "DebugLog";
    public static final Logger logger = new Logger();

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static final class Logger {
        public static void log(String message) {
            DebugLog.log(message);
        }

        public void error(Throwable error) {
            Log.e(TAG, String.valueOf(error), error);
        }
    }
}
