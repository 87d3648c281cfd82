// Stand-in for OneSignal's API client.
package com.onesignal;

public final class OneSignalRestClientWrapper implements OneSignalAPIClient {
}
