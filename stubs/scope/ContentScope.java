// Stand-in for Compose Navigation's AnimatedContentScope.
package scope;

public final class ContentScope {
}
