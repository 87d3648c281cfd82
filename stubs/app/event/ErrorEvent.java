// Stand-in for the posted error of a dispatch: tells the listener the message.
package app.event;

import app.service.ServiceContract;

public final class ErrorEvent implements Runnable {
    public final ServiceContract.Callback listener;
    public final String message;

    public ErrorEvent(ServiceContract.Callback listener, int kind, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(message);
    }
}
