// Stand-in for the Kotlin collection helper that builds a map of pairs: hands on to mapOf.
package KsUYRjg0nkmprwyi8N;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LspQx8xp071ubq8tTIYelU92 {
    @SafeVarargs
    public static <K, V> Map<K, V> xGskODjFfk4ib4BOqX4leX8MIVGV2(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
