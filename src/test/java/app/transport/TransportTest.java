/*
 * Tests a background service bridge and a proxy, both of which wait for a session from a Source
 * and answer ServiceHost futures. Also tests the listener that marks a web page as in the
 * background, the ValueMapper name and join helpers, and registration-id extraction from a bundle.
 * Listener calls are collected in changed and errors. DirectHandle and the Runnable::run executor
 * run all work on the calling thread, so each assertion sees its effect at once.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.main.FileChooserResultHandler;
import app.platform.Session;
import app.provider.Source;
import app.runtime.Handle;
import app.service.ServiceContract;
import app.service.ServiceHost;
import app.session.ServiceSession;
import app.web.WebViewBridge;
import com.google.firebase.messaging.GmsRpc;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payload.Payload;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /**
     * The shared listener fills both lists, so each test checks exactly what the bridge or the
     * proxy reported.
     */
    private final List<Object> changed = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final ServiceContract.Callback listener = new ServiceContract.Callback() {
        @Override
        public void onChanged(Object service) {
            changed.add(service);
        }

        @Override
        public void onError(String message) {
            errors.add(message);
        }
    };

    /** Runs the listeners' calls at once. */
    static final class DirectHandle extends AbstractExecutorService implements Handle {
        /**
         * execute runs the command in place, and the other methods describe an executor that never
         * stops.
         */
        @Override public void execute(Runnable command) { command.run(); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }
    }

    private ServiceHost host() {
        // Runnable::run is the host's executor, so its work runs inline.
        return new ServiceHost(listener, Runnable::run);
    }

    @Test
    public void l15BridgeDispatchesThroughTheArrivedSession() throws Exception {
        Source<Session> source = new Source<>();
        BackgroundServiceBridge bridge = new BackgroundServiceBridge(source);
        ServiceHost early = host();
        // With no handle attached and no session yet, the dispatch completes at once with null.
        bridge.dispatchBackground(false, early);
        assertTrue(early.future.isDone());
        assertNull(early.future.get());

        bridge.attach(new DirectHandle(), listener);
        Session session = () -> new Session.Fetch(new Payload() { }, null);
        // After attach, a provided session is stored and reported through onChanged.
        source.provide(session);
        assertSame(session, bridge.currentService.get());
        assertEquals(Collections.singletonList(session), changed);
        ServiceHost later = host();
        // A fetch with a payload and no error still completes the future with null.
        bridge.dispatchBackground(true, later);
        assertNull(later.future.get());

        // Setting the session directly skips onChanged. Its fetch error leaves the future pending
        // and sends the message to onError.
        bridge.currentService.set(() -> new Session.Fetch(null, new IllegalStateException("expired")));
        ServiceHost failed = host();
        bridge.dispatchBackground(true, failed);
        assertFalse(failed.future.isDone());
        assertEquals(Collections.singletonList("expired"), errors);
    }

    @Test
    public void l15ProxyStartsAndDispatchesItsSession() throws Exception {
        Source<ServiceSession> source = new Source<>();
        BackgroundServiceProxy proxy = new BackgroundServiceProxy(source);
        proxy.attach(new DirectHandle(), listener);
        int[] starts = {0};
        ServiceSession session = new ServiceSession() {
            @Override public Session.Fetch fetch() { return new Session.Fetch("token", null); }
            @Override public void start() { starts[0]++; }
        };
        source.provide(session);
        // Providing a session to the proxy starts it once and stores it.
        assertEquals(1, starts[0]);
        assertSame(session, proxy.currentService.get());
        ServiceHost host = host();
        proxy.dispatchBackground(true, host);
        // Unlike the bridge, the proxy completes the future with the fetched value.
        assertEquals("token", host.future.get());

        proxy.currentService.set(new ServiceSession() {
            @Override public Session.Fetch fetch() { return new Session.Fetch(null, new IOException("offline")); }
            @Override public void start() { }
        });
        // An IOException from fetch reaches onError as its message.
        proxy.dispatchBackground(true, host());
        assertEquals(Collections.singletonList("offline"), errors);
    }

    @Test
    public void l16BackgroundStateEnteredAndLeft() {
        WebViewBridge page = new WebViewBridge();
        BackgroundStateListener states = new BackgroundStateListener(page);
        // true adds app_in_background to the page's states, and false removes it again, leaving
        // the set empty.
        states.setInBackground(true);
        assertTrue(page.states.contains("app_in_background"));
        states.setInBackground(false);
        assertTrue(page.states.isEmpty());
    }

    @Test
    public void l21NameAndJoinHelpers() {
        HashMap<String, Integer> map = new HashMap<>(Collections.singletonMap("a", 1));
        assertThrows(UnsupportedOperationException.class, () -> ValueMapper.immutableCopy(map).put("b", 2));
        // joinParts returns an object whose text joins the parts in order.
        assertEquals("w3h", ValueMapper.joinParts("w", 3, "h").toString());
        assertEquals("a1b2", ValueMapper.joinFourParts("a", 1, "b", 2));
        assertEquals("InLayoutBlock", ValueMapper.usageName(2));
        assertEquals("null", ValueMapper.usageName(7));
        assertEquals("REGISTER_ERROR", ValueMapper.migrationStateName(5));
        assertEquals("browser", ValueMapper.targetName(2));
        assertEquals("https", ValueMapper.schemeName(2));
        assertThrows(NullPointerException.class, () -> ValueMapper.schemeName(4));
    }

    private static Object registrationId(Bundle bundle) throws IOException {
        // The bundle is handed over through a supplier, and a null bundle is passed the same way.
        return new FileChooserResultHandler(new GmsRpc()).extractRegistrationId(() -> bundle);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void l22RegistrationIdFromBundleWithEachError() throws Exception {
        // Either registration_id or unregistered yields its value. An error of RST becomes
        // INSTANCE_ID_RESET, and other error text passes through unchanged. A bundle with none of
        // these keys, or no bundle at all, gives SERVICE_NOT_AVAILABLE.
        assertEquals("id-1", registrationId(bundle("registration_id", "id-1")));
        assertEquals("gone", registrationId(bundle("unregistered", "gone")));
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> registrationId(bundle("error", "RST"))).getMessage());
        assertEquals("TOO_MANY", assertThrows(IOException.class, () -> registrationId(bundle("error", "TOO_MANY"))).getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> registrationId(new Bundle())).getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> registrationId(null)).getMessage());
    }
}
