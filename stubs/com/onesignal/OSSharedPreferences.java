// Stand-in for OneSignal's preferences: whether the second outcomes service is enabled.
package com.onesignal;

public final class OSSharedPreferences {
    public volatile boolean v2Enabled;
}
