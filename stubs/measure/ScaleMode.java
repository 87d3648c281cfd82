// Stand-in for Compose UI's ContentScale.
package measure;

public final class ScaleMode {
    public final String name;

    private ScaleMode(String name) {
        this.name = name;
    }

    public static final class Presets {
        public static final ScaleMode CROP = new ScaleMode("Crop");

        private Presets() {
        }
    }
}
