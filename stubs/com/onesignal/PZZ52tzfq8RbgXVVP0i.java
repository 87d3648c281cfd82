// Stand-in for OneSignal's database helper.
package com.onesignal;

public final class PZZ52tzfq8RbgXVVP0i {
}
