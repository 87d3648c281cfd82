// Stand-in for Compose foundation's LazyVerticalGrid: composes every item in order (nothing is
// measured, so all items count as visible).
package lazygrid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import lazy.LazyItemScope;
import runtime.ComposeContext;

public final class LazyGrids {
    private LazyGrids() {
    }

    public static void verticalGrid(GridColumns.Fixed columns, Object modifier, Object state, Object contentPadding,
                                    boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement,
                                    Object flingBehavior, boolean userScrollEnabled, Function1 content,
                                    ComposeContext composer, int changed, int defaults) {
        GridScope scope = new GridScope();
        content.invoke(scope);
        composer.startGroup(1922403244);
        for (int i = 0; i < scope.items.size(); i++) {
            // Each item's group is keyed by its index here, not by the key passed to item, which
            // Compose's lazy grid uses when one is given.
            composer.startGroup(i);
            ((Function3) scope.items.get(i)).invoke(new LazyItemScope(), composer, Integer.valueOf(0));
            composer.endGroup();
        }
        composer.endGroup();
    }
}
