// Stand-in for Compose foundation's LazyGridScope: collects the grid's items.
package lazygrid;

import java.util.ArrayList;
import java.util.List;

public final class GridScope {
    public final List<Object> items = new ArrayList<>();

    /**
     * key, span and contentType are ignored here, while Compose's grid uses them for item
     * identity, column span and slot reuse.
     */
    public void item(Object key, Object span, Object contentType, Object content) {
        items.add(content);
    }
}
