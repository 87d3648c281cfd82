// Stand-in for Compose Navigation's NavHost: builds the graph, starts at its start route, and
// composes the current route's content; a move of the nav controller recomposes.
package navhost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import navigation.NavController;
import navigation.NavGraphBuilder;
import runtime.ComposeContext;
import scope.ContentScope;

public final class NavHosts {
    private NavHosts() {
    }

    /**
     * modifier and route are ignored here, while Compose Navigation's NavHost applies the modifier
     * and uses route as the graph's route.
     */
    public static void navHost(NavController navController, String startDestination, Object modifier, Object route,
                               Function1 builder, ComposeContext composer, int changed, int defaults) {
        NavGraphBuilder graph = new NavGraphBuilder();
        builder.invoke(graph);
        if (navController.backStack.isEmpty()) {
            navController.backStack.add(startDestination);
        }
        navController.onNavigated = composer::invalidate;
        String current = navController.getCurrentRoute();
        Object content = graph.destinations.get(current);
        if (content == null) {
            throw new IllegalArgumentException("Navigation destination " + current + " cannot be found in the navigation graph");
        }
        composer.route = current;
        composer.startGroup(current.hashCode());
        ((Function3) content).invoke(new ContentScope(), composer, Integer.valueOf(0));
        composer.endGroup();
    }
}
