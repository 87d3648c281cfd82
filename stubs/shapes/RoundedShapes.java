// Stand-in for Compose's RoundedCornerShape(percent).
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Shape percent(int percent) {
        return new Shape(percent);
    }

    public static final class Shape {
        public final int percent;

        Shape(int percent) {
            this.percent = percent;
        }
    }
}
