// Stand-in for the card border colours (ARGB): a picked card's border shows, others don't.
package graphics;

public final class BorderColors {
    public static final long SELECTED = 0xFFFFEB3BL;
    public static final long NORMAL = 0x00000000L;

    private BorderColors() {
    }
}
