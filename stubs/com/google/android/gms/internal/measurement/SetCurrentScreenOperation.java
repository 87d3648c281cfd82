// Stand-in for the measurement client's set-current-screen operation.
package com.google.android.gms.internal.measurement;

public final class SetCurrentScreenOperation implements Runnable {
    private final MeasurementClient client;
    private final String screenName;

    public SetCurrentScreenOperation(MeasurementClient client, String screenName, int kind) {
        this.client = client;
        this.screenName = screenName;
    }

    @Override
    public void run() {
        client.logScreen(screenName);
    }
}
