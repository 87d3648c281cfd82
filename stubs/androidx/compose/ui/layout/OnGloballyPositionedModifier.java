// Stand-in for Compose UI's OnGloballyPositionedModifier.
package androidx.compose.ui.layout;

public interface OnGloballyPositionedModifier {
    void onGloballyPositioned(LayoutCoordinates coordinates);
}
