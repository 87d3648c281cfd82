// Stand-in for Compose foundation's GridCells.
package lazygrid;

public final class GridColumns {
    private GridColumns() {
    }

    public static final class Fixed {
        public final int count;

        public Fixed() {
            this(3);
        }

        public Fixed(int count) {
            this.count = count;
        }
    }
}
