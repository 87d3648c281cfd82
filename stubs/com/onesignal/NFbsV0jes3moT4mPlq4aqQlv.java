// Stand-in for OneSignal's API client.
package com.onesignal;

public final class NFbsV0jes3moT4mPlq4aqQlv implements oRol1HvoPIqTN7bSNm {
}
