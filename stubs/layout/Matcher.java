// Stand-in for Compose UI's LayoutCoordinates of a hit-path parent.
package layout;

public class Matcher {
}
