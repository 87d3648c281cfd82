// Stand-in for the measurement interpreter's evaluator: a name reads its value from the scope (a
// return value keeps the value it reads); a constant is itself.
package androidx.appcompat.widget;

import app.di.ServiceScope;
import com.google.android.gms.internal.measurement.ReturnValue;
import com.google.android.gms.internal.measurement.Value;

public final class Evaluator {
    public Value evaluate(ServiceScope scope, Value value) {
        if (value.name == null) {
            return value;
        }
        Value resolved = scope.resolve(value.name);
        return value instanceof ReturnValue ? new ReturnValue(resolved.value, null) : resolved;
    }
}
