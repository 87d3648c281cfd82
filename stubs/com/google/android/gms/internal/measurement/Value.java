// Stand-in for a measurement interpreter value: a constant, a name to look up, or undefined.
package com.google.android.gms.internal.measurement;

public class Value {
    public static final Value UNDEFINED = new Value(null, null);

    public final Object value;
    /** The name this value reads from its scope, or null for a constant. */
    public final String name;

    public Value(Object value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(value);
    }
}
