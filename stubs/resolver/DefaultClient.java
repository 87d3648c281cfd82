// Stand-in for OneSignal's first outcome-events service over the API client.
package resolver;

import com.onesignal.oRol1HvoPIqTN7bSNm;

public final class DefaultClient {
    public final oRol1HvoPIqTN7bSNm apiClient;

    public DefaultClient(oRol1HvoPIqTN7bSNm apiClient) {
        this.apiClient = apiClient;
    }
}
