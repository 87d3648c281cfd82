// Stand-in for Compose Navigation's NavController: keeps the back stack of routes and tells its
// host when it moves.
package navigation;

import java.util.ArrayList;
import java.util.List;

public final class NavController {
    public final List<String> backStack = new ArrayList<>();
    public Runnable onNavigated;

    public String getCurrentRoute() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public void navigate(String route) {
        backStack.add(route);
        if (onNavigated != null) {
            onNavigated.run();
        }
    }
}
