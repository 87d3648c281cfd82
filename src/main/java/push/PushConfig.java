package push;

import android.content.Context;

/**
 * What OneSignal is started with: the application context, the app id and the external user id.
 */
public final class PushConfig {
    public final Context appContext;
    public final String appId;
    public final String externalUserId;

    public PushConfig(Context appContext, String appId, String externalUserId) {
        this.appContext = appContext;
        this.appId = appId;
        this.externalUserId = externalUserId;
    }
}
