// Stand-in for the measurement client's set-current-screen operation.
package com.google.android.gms.internal.measurement;

public final class Up5cF3u40q2toqQ1t93ne3GT implements Runnable {
    private final MVrpB70sWv287 client;
    private final String screenName;

    public Up5cF3u40q2toqQ1t93ne3GT(MVrpB70sWv287 client, String screenName, int kind) {
        this.client = client;
        this.screenName = screenName;
    }

    @Override
    public void run() {
        client.logScreen(screenName);
    }
}
