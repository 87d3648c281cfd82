// Stand-in for ZXing's Writer.
package barcode;

import java.util.EnumMap;

import matrix.BitGrid;

public interface BarcodeWriter {
    BitGrid encode(String contents, BarcodeFormat format, EnumMap hints);
}
