package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.VMTqMzDZR1lgcmThHGD;
import com.google.android.gms.internal.measurement.m3QnD4J1Bb5i4MeQW9rd7;
import com.google.android.gms.internal.measurement.pS9YH7yPFYR18hd1dwC0t78;
import com.google.android.gms.internal.measurement.xNc58dQxwJI88RSrbxms;
import com.onesignal.CkfmPKvEpG77IMxmQN1Tk3su8DWyO;
import com.onesignal.NFbsV0jes3moT4mPlq4aqQlv;
import com.onesignal.PZZ52tzfq8RbgXVVP0i;
import logging.Logger;
import messaging.payload.TypedHolder;
import org.junit.Test;
import resolver.DefaultResolver;
import resolver.EnabledResolver;

public class ServiceScopeTest {
    private static pS9YH7yPFYR18hd1dwC0t78 constant(Object value) {
        return new pS9YH7yPFYR18hd1dwC0t78(value, null);
    }

    @Test
    public void l10NamesResolveBindShadowAndFail() {
        ServiceScope root = new ServiceScope(null, new VMTqMzDZR1lgcmThHGD());
        root.register("x", constant(1));
        ((java.util.Map) root.readOnlyValues).put("ro", constant(0));
        ServiceScope child = root.createChild();
        assertTrue(child.isDefined("x"));
        child.bindValue("x", constant(2));
        assertEquals(2, root.resolve("x").value);
        child.register("x", constant(3));
        assertEquals(3, child.resolve("x").value);
        assertEquals(2, root.resolve("x").value);
        root.register("ro", constant(5));
        assertFalse(root.isDefined("ro"));
        child.bindValue("x", null);
        assertEquals(2, child.resolve("x").value);
        assertEquals("y is not defined", assertThrows(IllegalArgumentException.class, () -> child.resolve("y")).getMessage());

        ServiceScope withName = new TypedHolder("z", root, 0).r8SXn6yCnM4BGUn0qE3D(constant(4));
        assertEquals(4, withName.resolve("z").value);
        assertFalse(root.isDefined("z"));
    }

    @Test
    public void l10EvaluateStopsAtReturn() {
        ServiceScope scope = new ServiceScope(null, new VMTqMzDZR1lgcmThHGD());
        scope.register("x", constant(7));
        assertSame(pS9YH7yPFYR18hd1dwC0t78.l2hSbI6xJScBfpi6LUu7xt, scope.evaluate(new xNc58dQxwJI88RSrbxms()));
        assertEquals(7, scope.invoke(new pS9YH7yPFYR18hd1dwC0t78(null, "x")).value);
        pS9YH7yPFYR18hd1dwC0t78 result = scope.evaluate(new xNc58dQxwJI88RSrbxms(
                constant(1), new m3QnD4J1Bb5i4MeQW9rd7(null, "x"), new pS9YH7yPFYR18hd1dwC0t78(null, "missing")));
        assertTrue(result instanceof m3QnD4J1Bb5i4MeQW9rd7);
        assertEquals(7, result.value);
    }

    @Test
    public void l11ResolverFollowsTheState() {
        CkfmPKvEpG77IMxmQN1Tk3su8DWyO preferences = new CkfmPKvEpG77IMxmQN1Tk3su8DWyO();
        ServiceScope scope = new ServiceScope(new Logger(null), new NFbsV0jes3moT4mPlq4aqQlv(), preferences, new PZZ52tzfq8RbgXVVP0i());
        assertTrue(scope.getResolver() instanceof DefaultResolver);
        scope.evaluator = scope.getResolver();
        assertSame(scope.evaluator, scope.getResolver());
        preferences.v2Enabled = true;
        assertTrue(scope.getResolver() instanceof EnabledResolver);
        scope.evaluator = scope.createResolver();
        assertSame(scope.evaluator, scope.getResolver());
        assertNotSame(scope.createResolver(), scope.createResolver());
    }
}
