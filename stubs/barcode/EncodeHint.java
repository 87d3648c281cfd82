// Stand-in for ZXing's EncodeHintType.
package barcode;

public enum EncodeHint {
    MARGIN
}
