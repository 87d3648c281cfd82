// Stand-in for the Firebase measurement client: runs its operations, keeps the current screen and
// a per-install app instance id (none while collection is disabled).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class MeasurementClient {
    public static final String TAG = "FA";

    public final Context context;
    public volatile boolean collectionEnabled = true;
    public volatile String currentScreen;

    public MeasurementClient(Context context) {
        this.context = context;
    }

    /** Runs an operation of the client. */
    public void execute(Runnable operation) {
        operation.run();
    }

    public String appInstanceId() {
        if (!collectionEnabled) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        synchronized (this) {
            String id = preferences.getString("app_instance_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("app_instance_id", id).commit();
            }
            return id;
        }
    }

    void logScreen(String screenName) {
        currentScreen = screenName;
        Log.i(TAG, "Screen: " + screenName);
    }
}
