// Stand-in for a binding session: its bindings by key.
package app.binding;

import java.util.HashMap;
import java.util.Map;

public final class Session {
    public final Map<Object, Object> bindings = new HashMap<>();
}
