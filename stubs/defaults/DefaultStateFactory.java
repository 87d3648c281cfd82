// Stand-in for Hilt's default saved-state factory.
package defaults;

public final class DefaultStateFactory implements factory.StateFactory {
}
