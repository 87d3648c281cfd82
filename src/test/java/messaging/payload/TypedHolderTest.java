/*
 * Tests several unrelated behaviours of TypedHolder, each selected by the constructor used. They
 * cover check-symbol encoding over a Galois field, reading a hex keyset from shared preferences,
 * binding SQL arguments by Java type, an outcome source JSON body, snapshot child lookup by path,
 * a pointer hit path that reuses nodes, and a two-way indication registry. The primary and
 * secondary fields hold different things depending on the constructor, so each test casts them to
 * what that constructor stores.
 */
package messaging.payload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import binding.Binder;
import data.Entry;
import data.Snapshot;
import engine.PageState;
import engine.SessionConfig;
import galois.Field;
import gesture.Node;
import gesture.Pointer;
import gesture.PointerData;
import input.Coordinates;
import input.PointerBatch;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.SessionRef;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    @Test
    public void l3CheckSymbolsMatchDataMatrixVector() {
        // Data Matrix's field GF(256) over 0x12D, generator base 1: a published check-symbol vector.
        TypedHolder encoder = new TypedHolder(new Field(0x012D, 256, 1));
        // Three data symbols, followed by five zero slots that the call fills with check symbols
        // in place.
        int[] codeword = {142, 164, 186, 0, 0, 0, 0, 0};
        // The second argument is the number of check symbols; the data count is the array length
        // minus it, here 8 − 5 = 3.
        encoder.encodeCheckSymbols(codeword, 5);
        assertArrayEquals(new int[] {142, 164, 186, 114, 25, 5, 88, 102}, codeword);
        // Zero check symbols is rejected, and so is a count equal to the array length, which would
        // leave no data.
        assertEquals("No error correction bytes", assertThrows(IllegalArgumentException.class, () -> encoder.encodeCheckSymbols(new int[] {1, 2}, 0)).getMessage());
        assertEquals("No data bytes provided", assertThrows(IllegalArgumentException.class, () -> encoder.encodeCheckSymbols(new int[] {1, 2}, 2)).getMessage());
    }

    @Test
    public void l4KeysetFromPreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TypedHolder keyset = new TypedHolder(context, "keyset", "tink");
        // A missing preference key throws FileNotFoundException.
        assertThrows(FileNotFoundException.class, keyset::readKeysetFromPrefs);
        // Each byte is two hex digits in either case, so "0a" reads as 10 and "1B" as 27.
        context.getSharedPreferences("tink", 0).edit().putString("keyset", "0a1B").commit();
        assertArrayEquals(new byte[] {10, 27}, keyset.readKeysetFromPrefs());
        // A non-hex digit, or a value stored as an int rather than a string, both give
        // CharConversionException.
        context.getSharedPreferences("tink", 0).edit().putString("keyset", "0g").commit();
        assertThrows(CharConversionException.class, keyset::readKeysetFromPrefs);
        context.getSharedPreferences("tink", 0).edit().putInt("keyset", 3).commit();
        assertThrows(CharConversionException.class, keyset::readKeysetFromPrefs);
    }

    @Test
    public void l5BindsArgumentsByType() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a, b, c, d, e, f, g)");
        SQLiteStatement insert = db.compileStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?)");
        // One argument of each supported kind: the float is stored as a real, and the byte and
        // boolean as integers, with true as 1.
        Object[] args = {null, new byte[] {7}, 1.5F, 42, (byte) 3, "text", true};
        new TypedHolder(args, "INSERT", 0).bindArgs(new Binder(insert));
        insert.executeInsert();
        try (Cursor row = db.rawQuery("SELECT typeof(a), hex(b), c, d, e, f, g FROM t", null)) {
            row.moveToFirst();
            assertEquals("null", row.getString(0));
            assertEquals("07", row.getString(1));
            assertEquals(1.5, row.getDouble(2), 0.0);
            assertEquals(42, row.getLong(3));
            assertEquals(3, row.getLong(4));
            assertEquals("text", row.getString(5));
            assertEquals(1, row.getLong(6));
        }
        // A null argument array binds nothing and does not throw.
        new TypedHolder(null, "SELECT", 0).bindArgs(new Binder(insert));
        // The error reports a 1-based index, so the list at array position 0 is reported at index
        // 1.
        assertEquals("Cannot bind [] at index 1 Supported types: null, byte[], float, double, long, int, short, byte, string",
                assertThrows(IllegalArgumentException.class, () -> new TypedHolder(new Object[] {Collections.emptyList()}, "q", 0)
                        .bindArgs(new Binder(insert))).getMessage());
    }

    @Test
    public void l6OutcomeSourceBody() throws Exception {
        TypedHolder body = new TypedHolder();
        ((org.json.JSONArray) body.primary).put("n1");
        // The in-app message ids key is written even when its array is empty.
        assertEquals("{\"notification_ids\":[\"n1\"],\"in_app_message_ids\":[]}", body.toJson().toString());
        assertEquals("OSOutcomeSourceBody{notificationIds=[\"n1\"], inAppMessagesIds=[]}", body.toString());
    }

    @Test
    public void l7SnapshotChildrenAndText() {
        Map<String, Object> tree = Collections.singletonMap("scores", Collections.singletonMap("ann", 7L));
        TypedHolder root = new TypedHolder(new SessionRef(new PageState(), new SessionConfig("")), Snapshot.idOf(Entry.of(tree)), 5);
        // hasChildren takes a slash path and is true only when every step of that path exists.
        assertTrue(root.hasChildren("scores/ann"));
        assertFalse(root.hasChildren("scores/bob"));
        TypedHolder scores = root.resolveChild("scores");
        assertEquals(Collections.singletonMap("ann", 7L), scores.getValue());
        assertEquals("DataSnapshot { key = /scores, value = { ann=Long:7 } }", scores.toString());
        // A missing child resolves to a holder with a null value rather than throwing.
        assertNull(scores.resolveChild("bob").getValue());
        // A dot in a child key is rejected, and a null path throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> scores.resolveChild("a.b"));
        assertThrows(NullPointerException.class, () -> root.resolveChild(null));
    }

    @Test
    public void l8PointerPathIsBuiltAndReused() {
        TypedHolder hitPath = new TypedHolder(new Coordinates());
        Pointer first = new Pointer(1);
        Pointer second = new Pointer(2);
        // Pointer 1 appears in both batches, each time with a different partner.
        hitPath.dispatchPointerEvent(10, new PointerBatch(first, second));
        hitPath.dispatchPointerEvent(20, new PointerBatch(first, new Pointer(3)));
        gesture.Filter root = (gesture.Filter) hitPath.secondary;
        // The second dispatch reuses the root's single child node instead of adding another; that
        // node is active and holds two events and two entries.
        assertEquals(1, root.entries.size);
        Node node = (Node) root.entries.items[0];
        assertTrue(node.active);
        assertEquals(2, node.events.size);
        assertEquals(2, node.entries.size);
        // The filter passes only when the data mentions a pointer the path tracks, and fails for
        // pointer 9.
        assertTrue(hitPath.evaluateFilter(new PointerData(Collections.singletonMap(first, "moved")), true));
        assertFalse(hitPath.evaluateFilter(new PointerData(Collections.singletonMap(new Pointer(9), "moved")), true));
    }

    @Test
    public void l9UnregisterIndicationRemovesBothMappings() {
        // This constructor builds both maps, instance to host in primary and host to instance in
        // secondary.
        TypedHolder registry = new TypedHolder(0);
        IndicationInstance instance = new IndicationInstance() { };
        IndicationHost host = new IndicationHost() { };
        ((Map) registry.primary).put(instance, host);
        ((Map) registry.secondary).put(host, instance);
        // Unregistering by instance also removes the host's reverse mapping, so both maps end up
        // empty.
        registry.unregisterIndication(instance);
        assertTrue(((Map) registry.primary).isEmpty());
        assertTrue(((Map) registry.secondary).isEmpty());
    }
}
