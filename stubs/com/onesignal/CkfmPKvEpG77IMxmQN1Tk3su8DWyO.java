// Stand-in for OneSignal's preferences: whether the second outcomes service is enabled.
package com.onesignal;

public final class CkfmPKvEpG77IMxmQN1Tk3su8DWyO {
    public volatile boolean v2Enabled;
}
