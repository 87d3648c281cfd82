// Stand-in for the bindings' shared pressed state.
package app.binding;

public final class Bindings {
    public static volatile Boolean pressed;

    private Bindings() {
    }

    public static void setPressed(Boolean value) {
        pressed = value;
    }
}
