// Stand-in for Compose UI's hit-path NodeParent: the nodes under it; it takes an event when one of
// its nodes does.
package gesture;

import java.util.Map;

import collection.Buffer;
import layout.Matcher;

public class Filter {
    public final Buffer<Node> entries = new Buffer<>();

    public boolean accepts(Map properties, Matcher matcher, PointerData data, boolean inBounds) {
        return acceptsNested(properties, matcher, data, inBounds);
    }

    public boolean acceptsNested(Map properties, Matcher matcher, PointerData data, boolean inBounds) {
        for (int i = 0; i < entries.size; i++) {
            if (((Node) entries.items[i]).accepts(properties, matcher, data, inBounds)) {
                return true;
            }
        }
        return false;
    }

    /** Whether this takes every event that reaches it. */
    public boolean isCatchAll(PointerData data) {
        return false;
    }
}
