// Stand-in for Compose Navigation's AnimatedContentScope: the route being shown.
package scope;

public final class ContentScope {
    public final String route;

    public ContentScope(String route) {
        this.route = route;
    }
}
