// Stand-in for the AppsFlyer SDK (attribution service not on this machine). It keeps a per-install
// id in the app's preferences and answers start() with the conversion data or the failure it was
// given; nothing is given unless a caller sets these fields.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Conversion data the attribution server would answer with; null answers "no data". */
    public Map<String, Object> conversionData;
    /** When set, the conversion lookup fails with this message. */
    public String conversionError;
    /** When set, start fails with this message and startErrorCode. */
    public String startError;
    public int startErrorCode;

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /**
     * Answers at once, on the caller's thread, from the fields set on this object, and ignores
     * devKey; the AppsFlyer SDK sends the launch to its servers and calls back later.
     */
    public void start(Context context, String devKey, AppsFlyerRequestListener requestListener) {
        if (startError != null) {
            requestListener.onError(startErrorCode, startError);
            return;
        }
        requestListener.onSuccess();
        AppsFlyerConversionListener conversionListener = this.listener;
        if (conversionListener == null) {
            return;
        }
        if (conversionError != null) {
            conversionListener.onConversionDataFail(conversionError);
        } else {
            conversionListener.onConversionDataSuccess(conversionData);
        }
    }
}
