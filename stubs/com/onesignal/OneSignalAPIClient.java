// Stand-in for OneSignal's API client interface.
package com.onesignal;

public interface OneSignalAPIClient {
}
