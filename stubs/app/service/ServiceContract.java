// Stand-in for Firebase's internal token-provider contract: background dispatch and listeners.
package app.service;

import app.runtime.Handle;

public interface ServiceContract {
    void dispatchBackground(boolean flag, ServiceHost host);

    void attach(Handle runtime, Callback listener);

    /** A listener of the provider: the service once available, and errors. */
    interface Callback {
        void onChanged(Object service);

        void onError(String message);
    }

    /** The one who waits for a dispatch. */
    interface Host {
    }
}
