// Stand-in for Compose Navigation's composable(route) { } builder.
package navgraph;

import navigation.NavGraphBuilder;

public final class NavGraphExtensions {
    private NavGraphExtensions() {
    }

    public static void destination(NavGraphBuilder builder, String route, Object content) {
        builder.destinations.put(route, content);
    }
}
