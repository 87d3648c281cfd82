// Stand-in for a measurement interpreter value: a constant, a name to look up, or undefined.
package com.google.android.gms.internal.measurement;

public class pS9YH7yPFYR18hd1dwC0t78 {
    /** undefined */
    public static final pS9YH7yPFYR18hd1dwC0t78 l2hSbI6xJScBfpi6LUu7xt = new pS9YH7yPFYR18hd1dwC0t78(null, null);

    public final Object value;
    /** The name this value reads from its scope, or null for a constant. */
    public final String name;

    public pS9YH7yPFYR18hd1dwC0t78(Object value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(value);
    }
}
