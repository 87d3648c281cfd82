// Stand-in for OneSignal's API client interface.
package com.onesignal;

public interface oRol1HvoPIqTN7bSNm {
}
