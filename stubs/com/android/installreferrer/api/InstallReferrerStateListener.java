// Stand-in for the Play install-referrer listener.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    /** onInstallReferrerSetupFinished */
    void zJ8xPETP2OIXqj0ANRU6UJXQXRZ();

    void onInstallReferrerServiceDisconnected();
}
