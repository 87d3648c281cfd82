// Stand-in for the OneSignal SDK (push service not on this machine): keeps what it is given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The log level. */
    public static int hmeMUEQtIQ;
    /** The visual log level. */
    public static int D6R6kTmcAiSJyHfFLuGhumqv9EO0N;
    public static String externalUserId;
    public static String appId;
    public static Context appContext;

    private OneSignal() {
    }

    /** setExternalUserId */
    public static void CW22eWlXb3y1CmLMgaHaxFzAma(String id, Object handler) {
        externalUserId = id;
    }

    /** setAppId */
    public static void EcgToiYBXYG94w3buHCiqKtZDHa(String id) {
        appId = id;
    }

    /** initWithContext */
    public static void jM1BAkXv0Q5AQAW95r552HiS17(Context context) {
        appContext = context;
    }
}
