// Stand-in for the Play install-referrer listener.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished();

    void onInstallReferrerServiceDisconnected();
}
