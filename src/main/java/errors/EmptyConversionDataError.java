package errors;

/**
 * AppsFlyer answered with no conversion data at all.
 */
public final class EmptyConversionDataError extends Exception {
    public final int code;

    public EmptyConversionDataError(int code) {
        super("Empty conversion data");
        this.code = code;
    }
}
