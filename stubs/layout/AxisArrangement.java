// Stand-in for Compose foundation's Arrangement.
package layout;

public final class AxisArrangement {
    public final String name;

    public AxisArrangement(String name) {
        this.name = name;
    }
}
