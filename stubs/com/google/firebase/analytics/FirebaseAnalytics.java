// Stand-in for Firebase Analytics (service not on this machine): one instance per process over the
// measurement client, and the executor it runs lookups on.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MVrpB70sWv287;

import executors.AnalyticsExecutor;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client. */
    public final MVrpB70sWv287 EWW1eF4oLLBUyVjv4X;
    /** The executor of lookups, made by its first user. */
    public AnalyticsExecutor nPxwnllzGtYW5;

    private FirebaseAnalytics(MVrpB70sWv287 client) {
        this.EWW1eF4oLLBUyVjv4X = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new MVrpB70sWv287(context.getApplicationContext()));
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        EWW1eF4oLLBUyVjv4X.collectionEnabled = enabled;
    }
}
