// Stand-in for the measurement client's log-error operation.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class LogErrorOperation implements Runnable {
    private final String message;
    private final Object detail;

    public LogErrorOperation(MeasurementClient client, String message, Object detail) {
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void run() {
        Log.e(MeasurementClient.TAG, message + (detail == null ? "" : ": " + detail));
    }
}
