// Stand-in for OneSignal's first outcome-events service over the API client.
package resolver;

import com.onesignal.OneSignalAPIClient;

public final class DefaultClient {
    public DefaultClient(OneSignalAPIClient apiClient) {
    }
}
