// Stand-in for OneSignal's first outcome-events service over the API client.
package resolver;

import com.onesignal.oRol1HvoPIqTN7bSNm;

public final class DefaultClient {
    public DefaultClient(oRol1HvoPIqTN7bSNm apiClient) {
    }
}
