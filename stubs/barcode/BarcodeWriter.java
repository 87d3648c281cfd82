// Stand-in for ZXing's Writer.
package barcode;

import java.util.EnumMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {
    /**
     * Takes no width or height, unlike ZXing's Writer.encode.
     */
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints);
}
