// Stand-in for ZXing's BarcodeFormat (the 1-D format its callers name).
package barcode;

public enum BarcodeFormat {
    CODE_128
}
