// Stand-in for Compose UI's Alignment.
package ui;

public final class ContentAlignment {
    public final float horizontal;
    public final float vertical;

    public ContentAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
