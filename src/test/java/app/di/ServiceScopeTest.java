/*
 * Tests a chain of scopes holding named Values. It covers registering and binding in a parent and
 * a child, read-only names, child scopes made through TypedHolder, evaluation of statement lists,
 * and the resolver chosen from the OneSignal preferences state.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Evaluator;
import com.google.android.gms.internal.measurement.ReturnValue;
import com.google.android.gms.internal.measurement.Value;
import com.google.android.gms.internal.measurement.Statements;
import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalRestClientWrapper;
import com.onesignal.OneSignalDbHelper;
import logging.Logger;
import messaging.payload.TypedHolder;
import org.junit.Test;
import resolver.DefaultResolver;
import resolver.EnabledResolver;

public class ServiceScopeTest {
    private static Value constant(Object value) {
        return new Value(value, null);
    }

    @Test
    public void l10NamesResolveBindShadowAndFail() {
        ServiceScope root = new ServiceScope(null, new Evaluator());
        root.register("x", constant(1));
        ((java.util.Map) root.readOnlyValues).put("ro", constant(0));
        ServiceScope child = root.createChild();
        assertTrue(child.isDefined("x"));
        // The child has no x of its own, so binding changes root's existing x.
        child.bindValue("x", constant(2));
        assertEquals(2, root.resolve("x").value);
        // register makes a local x in the child that shadows root's without changing it.
        child.register("x", constant(3));
        assertEquals(3, child.resolve("x").value);
        assertEquals(2, root.resolve("x").value);
        root.register("ro", constant(5));
        // Registering a name held in the read-only table has no effect, and isDefined does not
        // count read-only entries.
        assertFalse(root.isDefined("ro"));
        child.bindValue("x", null);
        // Binding null removed the child's local x, so lookup falls through to root's 2.
        assertEquals(2, child.resolve("x").value);
        assertEquals("y is not defined", assertThrows(IllegalArgumentException.class, () -> child.resolve("y")).getMessage());

        // The child scope holds z alone; root never gains it.
        ServiceScope withName = new TypedHolder("z", root, 0).childScopeWith(constant(4));
        assertEquals(4, withName.resolve("z").value);
        assertFalse(root.isDefined("z"));
    }

    @Test
    public void l10EvaluateStopsAtReturn() {
        ServiceScope scope = new ServiceScope(null, new Evaluator());
        scope.register("x", constant(7));
        // An empty statement list yields Value.UNDEFINED.
        assertSame(Value.UNDEFINED, scope.evaluate(new Statements()));
        assertEquals(7, scope.invoke(new Value(null, "x")).value);
        // Statements run in order and stop at the ReturnValue, so the missing name after it is
        // never resolved. The result is that ReturnValue, carrying x's 7.
        Value result = scope.evaluate(new Statements(
                constant(1), new ReturnValue(null, "x"), new Value(null, "missing")));
        assertTrue(result instanceof ReturnValue);
        assertEquals(7, result.value);
    }

    @Test
    public void l11ResolverFollowsTheState() {
        OSSharedPreferences preferences = new OSSharedPreferences();
        ServiceScope scope = new ServiceScope(new Logger(null), new OneSignalRestClientWrapper(), preferences, new OneSignalDbHelper());
        assertTrue(scope.getResolver() instanceof DefaultResolver);
        // Once the evaluator holds the resolver, getResolver hands back that same instance.
        scope.evaluator = scope.getResolver();
        assertSame(scope.evaluator, scope.getResolver());
        preferences.v2Enabled = true;
        // Turning v2 on makes getResolver answer an EnabledResolver instead of the stored default
        // one.
        assertTrue(scope.getResolver() instanceof EnabledResolver);
        scope.evaluator = scope.createResolver();
        assertSame(scope.evaluator, scope.getResolver());
        // createResolver builds a new instance on every call.
        assertNotSame(scope.createResolver(), scope.createResolver());
    }
}
