// Stand-in for OneSignal's second outcome-events service over the API client.
package resolver;

import com.onesignal.oRol1HvoPIqTN7bSNm;

public final class EnabledClient {
    public EnabledClient(oRol1HvoPIqTN7bSNm apiClient) {
    }
}
