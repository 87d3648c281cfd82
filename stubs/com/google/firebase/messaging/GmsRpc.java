// Stand-in for Firebase Messaging's GmsRpc, the host that reads registration ids.
package com.google.firebase.messaging;

public final class GmsRpc {
}
