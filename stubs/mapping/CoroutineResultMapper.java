// Stand-in for Kotlin's hashMapOf under the name the files use.
package mapping;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CoroutineResultMapper {
    private CoroutineResultMapper() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
