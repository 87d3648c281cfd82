/*
 * Receives either the loaded typed holder or a FetchError for one load.
 */
package RalleDor;

import messaging.payload.TypedHolder;

public interface ResultCallback {

    void onLoaded(TypedHolder cfg);

    void onFailed(FetchError error);
}
