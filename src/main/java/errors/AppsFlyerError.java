package errors;

/**
 * A failed AppsFlyer answer: code 0 for conversion or attribution, 1 for a start error.
 */
public final class AppsFlyerError extends Exception {
    public final int code;

    public AppsFlyerError(String message, int code) {
        super(message);
        this.code = code;
    }
}
