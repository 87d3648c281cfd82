// Stand-in for Tink's shaded protobuf exceptions.
package com.google.crypto.tink.shaded.protobuf;

public final class GHhpHltYG8QdrCVzFUB {
    private GHhpHltYG8QdrCVzFUB() {
    }

    /** InvalidProtocolBufferException */
    public static class U1eNBEv83FVX extends java.io.IOException {
        public U1eNBEv83FVX(String message) {
            super(message);
        }
    }
}
