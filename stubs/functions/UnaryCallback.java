// Stand-in for Kotlin's Function1, also usable as an observer (onChanged runs invoke).
package functions;

public interface UnaryCallback<P, R> extends kotlin.jvm.functions.Function1 {
    default void onChanged(P value) {
        invoke(value);
    }
}
