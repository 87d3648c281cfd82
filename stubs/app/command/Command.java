// Stand-in for the provider's callbacks by kind: 5 keeps the arrived session in its proxy; 6
// completes its host with a fetch's result.
package app.command;

import app.provider.Deferred;
import app.provider.Source;
import app.service.ServiceHost;
import app.session.ServiceSession;
import app.transport.BackgroundServiceProxy;
import tasks.SuccessCallback;

public final class Command implements Source.OnReadyListener, SuccessCallback {
    public final int kind;
    public final Object target;

    public Command(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReady(Deferred deferred) {
        if (kind == 5) {
            ((BackgroundServiceProxy) target).currentService.set((ServiceSession) deferred.get());
        }
    }

    @Override
    public void onDispatch(Object message) {
        if (kind == 6) {
            ((ServiceHost) target).complete(message);
        }
    }
}
