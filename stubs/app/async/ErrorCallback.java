// Stand-in for Play services' OnFailureListener.
package app.async;

public interface ErrorCallback {
    void onError(Exception e);
}
