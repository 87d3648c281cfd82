// Stand-in for the OneSignal SDK (push service not on this machine): keeps what it is given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The log level. */
    public static int logCatLevel;
    /** The visual log level. */
    public static int visualLogLevel;
    public static String externalUserId;
    public static String appId;
    public static Context appContext;

    private OneSignal() {
    }

    /**
     * Ignores the handler; OneSignal reports the server's answer through it.
     */
    public static void setExternalUserId(String id, Object handler) {
        externalUserId = id;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void initWithContext(Context context) {
        appContext = context;
    }
}
