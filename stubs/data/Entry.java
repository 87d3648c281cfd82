// Stand-in for Firebase Database's Node: a leaf value or named children, looked up by path.
package data;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import engine.SessionConfig;

public final class Entry {
    public static final Entry EMPTY = new Entry(null, Collections.emptyMap());

    public final Object value;
    public final Map<String, Entry> children;

    private Entry(Object value, Map<String, Entry> children) {
        this.value = value;
        this.children = children;
    }

    /** A tree of a plain value: a map gives children, anything else a leaf; null is empty. */
    public static Entry of(Object value) {
        if (value instanceof Map) {
            // A TreeMap orders keys as plain strings, so "10" comes before "2"; Firebase Database
            // puts integer keys first, in numeric order.
            Map<String, Entry> children = new TreeMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                Entry entry = of(child.getValue());
                if (!entry.isEmpty()) {
                    children.put(String.valueOf(child.getKey()), entry);
                }
            }
            return children.isEmpty() ? EMPTY : new Entry(null, Collections.unmodifiableMap(children));
        }
        return value == null ? EMPTY : new Entry(value, Collections.emptyMap());
    }

    public Entry lookup(SessionConfig path) {
        Entry current = this;
        for (String segment : path.segments) {
            current = current.children.getOrDefault(segment, EMPTY);
        }
        return current;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Object getValue() {
        // Children come back as a key-sorted map; Firebase Database may turn integer-keyed
        // children into a list.
        if (value != null || children.isEmpty()) {
            return value;
        }
        Map<String, Object> values = new TreeMap<>();
        for (Map.Entry<String, Entry> child : children.entrySet()) {
            values.put(child.getKey(), child.getValue().getValue());
        }
        return values;
    }

    /** The tree as text, each leaf naming its value's type. */
    public String describe(boolean withTypes) {
        if (value != null) {
            return value.getClass().getSimpleName() + ":" + value;
        }
        StringBuilder out = new StringBuilder("{ ");
        for (Map.Entry<String, Entry> child : children.entrySet()) {
            out.append(child.getKey()).append('=').append(child.getValue().describe(withTypes)).append(' ');
        }
        return out.append('}').toString();
    }
}
