// Stand-in for Compose UI's Alignment companion.
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final class Presets {
        public static final ContentAlignment TOP_START = new ContentAlignment();

        private Presets() {
        }
    }
}
