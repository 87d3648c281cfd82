// Stand-in for Compose UI's Density.
package unit;

public final class DensityValue {
}
