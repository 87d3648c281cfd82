// Stand-in for OneSignal's database helper.
package com.onesignal;

public final class OneSignalDbHelper {
}
