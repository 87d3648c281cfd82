// Stand-in for Compose Navigation's NavGraphBuilder: the graph's routes and their content.
package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavGraphBuilder {
    public final Map<String, Object> destinations = new LinkedHashMap<>();
}
