// Stand-in for the analytics lookup of the app instance id.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdLookup implements Callable<String> {
    private final FirebaseAnalytics analytics;

    public AppInstanceIdLookup(int kind, FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.measurementClient.appInstanceId();
    }
}
