// Stand-in for Firebase Database's Path: segments from the root.
package engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionConfig {
    public final List<String> segments;

    public SessionConfig(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    private SessionConfig(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public SessionConfig getParent() {
        return isEmpty() ? null : new SessionConfig(new ArrayList<>(segments.subList(0, segments.size() - 1)));
    }

    public SessionConfig child(SessionConfig other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new SessionConfig(joined);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
