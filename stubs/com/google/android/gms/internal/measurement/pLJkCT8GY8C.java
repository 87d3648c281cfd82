// Stand-in for the measurement client's log-error operation.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class pLJkCT8GY8C implements Runnable {
    private final String message;
    private final Object detail;

    public pLJkCT8GY8C(MVrpB70sWv287 client, String message, Object detail) {
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void run() {
        Log.e(MVrpB70sWv287.TAG, message + (detail == null ? "" : ": " + detail));
    }
}
