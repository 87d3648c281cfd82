// Stand-in for Compose UI's LayoutCoordinates: layout is not rebuilt, so it carries nothing.
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
}
