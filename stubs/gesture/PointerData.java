// Stand-in for Compose UI's internal pointer event: the changes by pointer.
package gesture;

import java.util.Map;

public final class PointerData {
    public final Map<Pointer, Object> properties;

    public PointerData(Map<Pointer, Object> properties) {
        this.properties = properties;
    }
}
