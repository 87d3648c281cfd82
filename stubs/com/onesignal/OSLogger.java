// Stand-in for OneSignal's logger interface.
package com.onesignal;

public interface OSLogger {
}
