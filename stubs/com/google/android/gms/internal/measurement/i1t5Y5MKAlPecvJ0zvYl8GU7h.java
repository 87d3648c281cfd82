// Stand-in for the analytics lookup of the app instance id.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class i1t5Y5MKAlPecvJ0zvYl8GU7h implements Callable<String> {
    private final FirebaseAnalytics analytics;

    public i1t5Y5MKAlPecvJ0zvYl8GU7h(int kind, FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.EWW1eF4oLLBUyVjv4X.appInstanceId();
    }
}
