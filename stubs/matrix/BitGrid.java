// Stand-in for ZXing's BitMatrix: a grid of bits, set by regions.
package matrix;

import java.util.BitSet;

public final class BitGrid {
    private final int width;
    private final int height;
    private final BitSet bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.bits = new BitSet(width * height);
    }

    public int getWidth() {
        return width;
    }

    public boolean get(int x, int y) {
        return bits.get(y * width + x);
    }

    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        if (top < 0 || left < 0 || regionHeight < 1 || regionWidth < 1) {
            throw new IllegalArgumentException("Left and top must be nonnegative, and height and width must be at least 1");
        }
        if (top + regionHeight > height || left + regionWidth > width) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < top + regionHeight; y++) {
            bits.set(y * width + left, y * width + left + regionWidth);
        }
    }
}
