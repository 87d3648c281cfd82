// Stand-in for Compose UI's ContentScale.
package measure;

public final class ScaleMode {
    private ScaleMode() {
    }

    public static final class Presets {
        public static final ScaleMode CROP = new ScaleMode();

        private Presets() {
        }
    }
}
