/*
 * Tests BarcodeCodec through PatternCodec, a subclass that turns '1' and other characters into a
 * bar pattern. It records serializer writes in a list and serves reads from a queue. The encode
 * tests trace how modules scale into a 200-pixel matrix and how the MARGIN hint changes the
 * padding, and fillRuns is checked on its own. The structure tests check that element writes put
 * an index marker before each value and that element reads take queued values in order. The last
 * test checks service lookup through providers.
 */
package TelvoLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import descriptors.StructureDescriptor;
import inject.ServiceProvider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import com.google.zxing.common.BitMatrix;
import options.Options;
import org.junit.Test;
import kotlin.reflect.KClass;
import serialization.DeserializationStrategy;
import serialization.SerializationException;
import serialization.SerializationStrategy;
import serialinternal.GeneratedSerialDescriptor;
import serialinternal.StringSerializer;
import state.State;

public class BarcodeCodecTest {
    /** A 1-D writer over BarcodeCodec: '1' is a bar; primitives are written to and read from lists. */
    static final class PatternCodec extends BarcodeCodec {
        /**
         * Every encode call appends here, and element calls first add a "#index" marker, so the
         * list shows markers and values in call order.
         */
        final List<Object> written = new ArrayList<>();
        /**
         * Decode calls poll from the head, so values come back in the order they were added.
         */
        final ArrayDeque<Object> reads = new ArrayDeque<>();
        /**
         * Keyed by class. getServiceProvider answers null for a class with no entry, while
         * getSetServiceProvider always wraps whatever get returns.
         */
        final Map<Class<?>, Object> services = new HashMap<>();

        @Override
        public boolean[] encodePattern(String contents) {
            // Each character takes two modules, its own and a white gap after it, so the array is
            // exactly twice the length.
            boolean[] pattern = new boolean[contents.length() * 2];
            int end = 0;
            for (char c : contents.toCharArray()) {
                // fillRuns returns how many modules it wrote, so end moves on by one per call. For
                // "101" the pattern is black, white, white, white, black, white.
                end += fillRuns(pattern, end, new int[] {1}, c == '1');
                end += fillRuns(pattern, end, new int[] {1}, false);
            }
            return pattern;
        }

        /**
         * Only the index is recorded, as "#i", which is the marker that appears before each value
         * in the structure test.
         */
        @Override public void encodeElement(SerialDescriptor descriptor, int i) { written.add("#" + i); }
        @Override public void encodeBoolean(boolean z) { written.add(z); }
        @Override public void encodeByte(byte b) { written.add(b); }
        @Override public void encodeShort(short s) { written.add(s); }
        @Override public void encodeChar(char c) { written.add(c); }
        @Override public void encodeInt(int i) { written.add(i); }
        @Override public void encodeLong(long l) { written.add(l); }
        @Override public void encodeFloat(float f) { written.add(f); }
        @Override public void encodeDouble(double d) { written.add(d); }
        @Override public void encodeString(String s) { written.add(s); }
        @Override public void encodeEnum(SerialDescriptor d, int i) { written.add(i); }
        @Override public Encoder encodeInline(SerialDescriptor d) { return this; }
        /**
         * Serializes straight into this codec, so the serializer's own write lands in written.
         */
        @Override public void encodeSerializableValue(SerializationStrategy s, Object o) { s.serialize(this, o); }
        /**
         * Each read casts the next queued value, so a queued value of another boxed type throws
         * ClassCastException.
         */
        @Override public byte decodeByte() { return (Byte) reads.poll(); }
        @Override public short decodeShort() { return (Short) reads.poll(); }
        @Override public int decodeInt() { return (Integer) reads.poll(); }
        @Override public long decodeLong() { return (Long) reads.poll(); }
        @Override public void begin() { }
        @Override public int decodeElementIndex(SerialDescriptor d) { return -1; }
        @Override public int decodeCollectionSize(SerialDescriptor d) { return -1; }
        /**
         * Returns the same instance, so anything built through it shares the written list and the
         * read queue.
         */
        @Override public BarcodeCodec createCodec() { return this; }
        @Override public ServiceProvider getServiceProvider(Class cls) { return services.containsKey(cls) ? () -> services.get(cls) : null; }
        @Override public ServiceProvider getSetServiceProvider(Class cls) { return () -> Collections.singleton(services.get(cls)); }
        @Override public void applyOptions(Options options) { }
        @Override public Path buildPath(float a, float b, float c, float d) { return null; }
        @Override public void clearBuffer() { }
        @Override public void decodeBytes(byte[] bytes, int from, int to) { }
        @Override public DeserializationStrategy decodeFrom(String s, KClass type) { return null; }
        @Override public KSerializer getSerializer(KClass type, List list) { return null; }
        @Override public State getState() { return null; }
        @Override public View inflateView(int id) { return null; }
        @Override public boolean isFinished() { return true; }
        @Override public long readLongValue() { return 0; }
        @Override public void setTypeface(Typeface typeface, boolean b) { }
        @Override public List splitText(String s, List list) { return list; }
        @Override public SerializationStrategy wrapSerializer(Object o, KClass type) { return null; }
        @Override public void setMargin(int margin) { }
    }

    private static StructureDescriptor descriptor() {
        return new GeneratedSerialDescriptor("sample", null, 0);
    }

    @Test
    public void l1EncodeRendersBarsWithAndWithoutMargin() {
        PatternCodec codec = new PatternCodec();
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        BitMatrix grid = codec.encode("101", BarcodeFormat.CODE_128, hints);
        // 6 modules and the default margin 10: 200 / 16 = 12 pixels a module, 64 pixels of padding.
        assertEquals(200, grid.getWidth());
        // Module 0 is the first '1', black on pixels 64 to 75 down the full height to row 199;
        // pixel 76 begins the white gap.
        assertTrue(grid.get(64, 0) && grid.get(75, 199));
        assertFalse(grid.get(76, 0) || grid.get(63, 0));
        // Pixel 88 = 64 + 2 × 12 begins module 2, the white '0'.
        assertFalse(grid.get(88, 0));
        // Pixel 112 = 64 + 4 × 12 begins module 4, the second '1'.
        assertTrue(grid.get(112, 0));

        // The margin hint is read from its string. For "1", 2 modules plus 194 make 196, 200 / 196
        // = 1 pixel a module, and (200 − 2) / 2 = 99 pixels of padding, so only pixel 99 is black.
        hints.put(EncodeHintType.MARGIN, "194");
        grid = codec.encode("1", BarcodeFormat.CODE_128, hints);
        assertTrue(grid.get(99, 0));
        assertFalse(grid.get(98, 0) || grid.get(100, 0));
        assertThrows(IllegalArgumentException.class, () -> codec.encode("", BarcodeFormat.CODE_128, hints));
    }

    @Test
    public void l1FillRunsAlternatesColours() {
        boolean[] row = new boolean[7];
        // Runs 2, 1 and 3 start black at index 1: indexes 1–2 are black, 3 is white and 4–6 are
        // black. The return value is 2 + 1 + 3 = 6, and index 0 is left untouched.
        assertEquals(6, BarcodeCodec.fillRuns(row, 1, new int[] {2, 1, 3}, true));
        assertEquals(Arrays.toString(new boolean[] {false, true, true, false, true, true, true}), Arrays.toString(row));
    }

    @Test
    public void l2ElementWritesAndSequentialReads() {
        PatternCodec codec = new PatternCodec();
        StructureDescriptor descriptor = descriptor();
        Encoder encoder = codec;
        BarcodeEncoder structure = encoder.beginStructure(descriptor);
        // The argument orders differ: encodeIntElement takes the index first, while
        // encodeStringElement takes the descriptor first.
        structure.encodeIntElement(0, 7, descriptor);
        structure.encodeStringElement(descriptor, 1, "x");
        // The value goes through encodeSerializableValue, so StringSerializer writes "y" as a
        // plain string after "#2".
        structure.encodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, "y");
        structure.endStructure(descriptor);
        assertEquals(Arrays.asList("#0", 7, "#1", "x", "#2", "y"), codec.written);

        // Queued in the order they will be read: an Integer, a Long and a Short.
        codec.reads.addAll(Arrays.asList(3, 4L, (short) 5));
        Decoder decoder = codec;
        BarcodeDecoder reader = decoder.beginStructure(descriptor);
        // Index 9 does not matter. Element reads take the next queued value whatever index is
        // given, as 3, 4L and 5 show.
        assertEquals(3, reader.decodeIntElement(descriptor, 9));
        assertEquals(4L, reader.decodeLongElement(descriptor, 0));
        assertEquals(5, reader.decodeShortElement(descriptor, 1));
        // PatternCodec overrides no string decode, so this read reaches the base and fails. The
        // replaceAll removes everything before "can't", so only the end of the message is
        // compared.
        assertEquals("can't retrieve untyped values", assertThrows(SerializationException.class,
                () -> reader.decodeStringElement(descriptor, 2)).getMessage().replaceAll(".* can't", "can't"));
        // decodeEnum is not overridden either, and it fails with the same exception type.
        assertThrows(SerializationException.class, () -> decoder.decodeEnum(descriptor));
    }

    @Test
    public void l2ServicesFromProviders() {
        PatternCodec codec = new PatternCodec();
        codec.services.put(String.class, "service");
        // String has a provider, so its value comes back. Integer has none, so getService answers
        // null.
        assertEquals("service", codec.getService(String.class));
        assertNull(codec.getService(Integer.class));
        // The set form hands back the single service inside a one-element set.
        assertEquals(Collections.singleton("service"), codec.getSetService(String.class));
    }
}
