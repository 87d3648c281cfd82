// Stand-in for Compose foundation's Arrangement presets.
package layout;

public final class Arrangements {
    public static final AxisArrangement SPACE_EVENLY = new AxisArrangement();

    private Arrangements() {
    }
}
