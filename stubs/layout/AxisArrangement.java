// Stand-in for Compose foundation's Arrangement.
package layout;

public final class AxisArrangement {
}
