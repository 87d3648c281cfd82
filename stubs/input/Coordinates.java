// Stand-in for Compose UI's root LayoutCoordinates.
package input;

public final class Coordinates extends layout.Matcher {
}
