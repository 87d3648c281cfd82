// Stand-in for Compose's RoundedCornerShape(percent).
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Shape percent(int percent) {
        // The percent is dropped, unlike Compose, where it sets each corner's radius.
        return new Shape();
    }

    public static final class Shape {
    }
}
