// Stand-in for a measurement interpreter's return value: evaluation stops at it.
package com.google.android.gms.internal.measurement;

public final class m3QnD4J1Bb5i4MeQW9rd7 extends pS9YH7yPFYR18hd1dwC0t78 {
    public m3QnD4J1Bb5i4MeQW9rd7(Object value, String name) {
        super(value, name);
    }
}
