/*
 * Logs each value a web page reports, tagged with its host, as one info line through DebugLog; the
 * constructor only stores the context.
 */
package reporting;

import android.content.Context;

import logging.DebugLog;

/**
 * Reports what the web page sends to the app.
 */
public final class ReporterApi {
    public final Context context;

    public ReporterApi(Context context) {
        this.context = context;
    }

    public void report(String host, String value) {
        DebugLog.info("Data from " + host + ": " + value);
    }
}
