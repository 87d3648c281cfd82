// Stand-in for Firebase Database's DatabaseError.
package RalleDor;

public final class FetchError {
    public final int code;
    public final String message;

    public FetchError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
