// Stand-in for ZXing's BarcodeFormat (the 1-D formats).
package barcode;

public enum BarcodeFormat {
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    EAN_8,
    EAN_13,
    ITF,
    UPC_A,
    UPC_E
}
