/*
 * Robolectric tests that check four pieces. The registrar wraps only named components in
 * TracedBlock. FixedLocalVersions reports its fixed local version and a zero remote one. A key
 * binding's release resets the static pressed flag and clears a held key. The first-layout
 * modifier resumes every coroutine waiting on it once it is positioned. Bindings.pressed is static
 * and shared by every test in the JVM, so the binding test sets it itself before relying on it.
 */
package tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.binding.Bindings;
import app.binding.KeyBinding;
import app.binding.Session;
import app.keys.BindingKey;
import app.registry.Registry;
import com.google.android.gms.dynamite.FixedLocalVersions;
import components.Component;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import lazy.layout.AwaitFirstLayoutModifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void l17NamedComponentsAreTracedOthersPassThrough() {
        Component<?> named = new Component<>("db", Collections.emptySet(), Collections.emptySet(), 1, 0, container -> "made", Collections.emptySet());
        Component<?> unnamed = new Component<>(null, Collections.emptySet(), Collections.emptySet(), 0, 0, container -> "plain", Collections.emptySet());
        List<Component<?>> components = new TracingComponentRegistrar().getComponents(() -> Arrays.asList(named, unnamed));
        // Order is kept: index 0 is the wrapped "db" component and index 1 the untouched unnamed
        // one.
        assertTrue(components.get(0).factory instanceof TracedBlock);
        assertEquals(named.providedInterfaces, components.get(0).providedInterfaces);
        assertEquals(1, components.get(0).instantiation);
        // The wrapper still reaches the original factory, so create gives "made". Null works as
        // the container only because that lambda ignores its argument.
        assertEquals("made", components.get(0).factory.create(null));
        assertSame(unnamed, components.get(1));
    }

    @Test
    public void l18DynamiteVersions() {
        FixedLocalVersions versions = new FixedLocalVersions(7);
        assertEquals(7, versions.getLocalVersion(RuntimeEnvironment.getApplication(), "module"));
        // The remote version is 0 even when the boolean argument is true.
        assertEquals(0, versions.getRemoteVersion(RuntimeEnvironment.getApplication(), "module", true));
    }

    @Test
    public void l19KeyBindingReleased() {
        BindingKey key = new BindingKey();
        KeyBinding binding = new KeyBinding(key, new Registry());
        Session session = new Session();
        // The flag is set to TRUE first so that the FALSE read after release comes from release,
        // not from a value left over by an earlier test.
        Bindings.setPressed(Boolean.TRUE);
        binding.release(session);
        assertEquals(Boolean.FALSE, Bindings.pressed);
        assertTrue(binding.isKeyAbsent(session));
        assertEquals(null, binding.getBindings(session));
        // Once the session holds the key, release is expected to throw NullPointerException. The
        // check after it still requires the entry to be gone from the map.
        session.bindings.put(key, "held");
        assertThrows(NullPointerException.class, () -> binding.release(session));
        assertTrue(session.bindings.isEmpty());
    }

    /**
     * With the Unconfined dispatcher and DEFAULT start, the block runs at once on the calling
     * thread up to its first suspension. The returned job therefore already shows whether
     * waitForFirstLayout suspended. GlobalScope keeps the job outside any test scope.
     */
    private static Job waiter(AwaitFirstLayoutModifier modifier) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> modifier.waitForFirstLayout(cont));
    }

    @Test
    public void l20WaitersReleasedAtFirstLayout() {
        AwaitFirstLayoutModifier modifier = new AwaitFirstLayoutModifier();
        Job first = waiter(modifier);
        Job second = waiter(modifier);
        assertFalse(first.isCompleted() || second.isCompleted());
        // An empty anonymous LayoutCoordinates is enough. Because of the unconfined dispatcher,
        // both waiters resume inline on this thread, so both jobs are complete as soon as this
        // call returns.
        modifier.onGloballyPositioned(new androidx.compose.ui.layout.LayoutCoordinates() { });
        assertTrue(first.isCompleted() && second.isCompleted());
        // A waiter started after the first layout completes without suspending, so the modifier
        // must remember that layout has already happened.
        assertTrue(waiter(modifier).isCompleted());
    }
}
