// Stand-in for Compose UI's LayoutDirection.
package unit;

public final class DirectionValue {
}
