// Stand-in for Compose foundation's GridCells.
package lazygrid;

public final class GridColumns {
    private GridColumns() {
    }

    public static final class Fixed {
    }
}
