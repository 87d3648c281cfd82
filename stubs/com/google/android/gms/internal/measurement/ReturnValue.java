// Stand-in for a measurement interpreter's return value: evaluation stops at it.
package com.google.android.gms.internal.measurement;

public final class ReturnValue extends Value {
    public ReturnValue(Object value, String name) {
        super(value, name);
    }
}
