// Stand-in for the measurement interpreter's evaluator: a name reads its value from the scope (a
// return value keeps the value it reads); a constant is itself.
package androidx.appcompat.widget;

import app.di.ServiceScope;
import com.google.android.gms.internal.measurement.m3QnD4J1Bb5i4MeQW9rd7;
import com.google.android.gms.internal.measurement.pS9YH7yPFYR18hd1dwC0t78;

public final class VMTqMzDZR1lgcmThHGD {
    public pS9YH7yPFYR18hd1dwC0t78 h3JAf186VgprApcrD94GH7N4v(ServiceScope scope, pS9YH7yPFYR18hd1dwC0t78 value) {
        if (value.name == null) {
            return value;
        }
        pS9YH7yPFYR18hd1dwC0t78 resolved = scope.resolve(value.name);
        return value instanceof m3QnD4J1Bb5i4MeQW9rd7 ? new m3QnD4J1Bb5i4MeQW9rd7(resolved.value, null) : resolved;
    }
}
