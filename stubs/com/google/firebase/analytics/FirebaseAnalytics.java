// Stand-in for Firebase Analytics (service not on this machine): one instance per process over the
// measurement client, and the executor it runs lookups on.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementClient;

import executors.AnalyticsExecutor;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client. */
    public final MeasurementClient measurementClient;
    /** The executor of lookups, made by its first user. */
    public AnalyticsExecutor executor;

    private FirebaseAnalytics(MeasurementClient client) {
        this.measurementClient = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new MeasurementClient(context.getApplicationContext()));
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        measurementClient.collectionEnabled = enabled;
    }
}
