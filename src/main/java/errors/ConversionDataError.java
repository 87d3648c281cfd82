package errors;

/**
 * A failed AppsFlyer answer: code 0 for conversion or attribution, 1 for a start error.
 */
public final class ConversionDataError extends Exception {
    public final int code;

    public ConversionDataError(String message, int code) {
        super(message);
        this.code = code;
    }
}
