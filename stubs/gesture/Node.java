// Stand-in for Compose UI's hit-path Node: one pointer, the times it saw, and the nodes under it.
// It takes an event that changes its pointer.
package gesture;

import java.util.Map;

import collection.Buffer;
import layout.Matcher;

public final class Node extends Filter {
    public final Pointer pointer;
    public final Buffer<TimedEvent> events = new Buffer<>();
    public boolean active;

    public Node(Pointer pointer) {
        this.pointer = pointer;
    }

    @Override
    public boolean accepts(Map properties, Matcher matcher, PointerData data, boolean inBounds) {
        return properties.containsKey(pointer);
    }
}
