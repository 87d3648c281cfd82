// Stand-in for Play services' OnSuccessListener.
package tasks;

public interface SuccessCallback {
    void onDispatch(Object message);
}
