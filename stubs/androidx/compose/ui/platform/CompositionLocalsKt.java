// Stand-in for Compose UI's composition locals (not provided: layout is not rebuilt).
package androidx.compose.ui.platform;

public final class CompositionLocalsKt {
    /**
     * Plain strings, not Compose UI's CompositionLocal objects.
     */
    public static final Object LocalDensity = "LocalDensity";
    public static final Object LocalLayoutDirection = "LocalLayoutDirection";
    public static final Object LocalViewConfiguration = "LocalViewConfiguration";

    private CompositionLocalsKt() {
    }
}
