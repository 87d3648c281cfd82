// Stand-in for OneSignal's logger interface.
package com.onesignal;

public interface pX5SeX2z7Ld59fUKKTM9k {
}
