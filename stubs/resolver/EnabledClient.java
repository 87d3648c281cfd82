// Stand-in for OneSignal's second outcome-events service over the API client.
package resolver;

import com.onesignal.OneSignalAPIClient;

public final class EnabledClient {
    public EnabledClient(OneSignalAPIClient apiClient) {
    }
}
