/*
 * Defines an abstract codec base that is at once a serialization encoder and decoder, a service
 * container, an install-referrer listener and a one-dimensional barcode writer. The per-element
 * encode methods check the descriptor, call encodeElement and then pass the value to the matching
 * primitive encoder. The per-element decode methods check the descriptor, drop the index and
 * delegate to the matching single-value decode. Reading a float, double, boolean, char, string or
 * enum without an override ends in a SerializationException. For barcodes, encode takes a boolean
 * module pattern from encodePattern and scales it into a BitMatrix, and the static fillRuns helper
 * writes run widths into such a pattern.
 */
package TelvoLor;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import barcode.BarcodeWriter;
import com.google.zxing.EncodeHintType;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import components.ServiceContainer;

import descriptors.StructureDescriptor;

import inject.ServiceProvider;

import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.google.zxing.common.BitMatrix;

import options.Options;


import runtime.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import serialization.DeserializationStrategy;
import serialization.SerializationException;
import serialization.SerializationStrategy;

import state.State;

/**
 * Subclasses supply the primitive encoders, decodeByte, decodeShort, decodeInt, decodeLong,
 * encodeElement and encodePattern, and most concrete members here only validate arguments and
 * route calls to those.
 */
public abstract class BarcodeCodec implements Decoder, BarcodeDecoder, Encoder, BarcodeEncoder, ServiceContainer, InstallReferrerStateListener, BarcodeWriter {
    public abstract void applyOptions(Options options);

    public abstract Path buildPath(float p0, float p1, float p2, float p3);

    public abstract void clearBuffer();

    public abstract void decodeBytes(byte[] p0, int p1, int p2) throws InvalidProtocolBufferException;

    public abstract DeserializationStrategy decodeFrom(String p0, KClass p1);

    @Override
    public abstract void encodeChar(char value);

    @Override
    public abstract void encodeFloat(float value);

    @Override
    public abstract void encodeInt(int value);

    @Override
    public abstract Encoder encodeInline(SerialDescriptor descriptor);

    @Override
    public abstract void encodeLong(long value);

    public abstract KSerializer getSerializer(KClass type, List typeArgumentsSerializers);

    public abstract State getState();

    public abstract View inflateView(int p0);

    public abstract boolean isFinished();

    public abstract long readLongValue();

    public abstract void setTypeface(Typeface p0, boolean p1);

    public abstract List splitText(String p0, List p1);

    public abstract SerializationStrategy wrapSerializer(Object p0, KClass p1);

    @Override
    public void onInstallReferrerSetupFinished() {
    }

    @Override
    public byte decodeByteElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeByte();
    }

    @Override
    public char decodeCharElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeChar();
    }

    @Override
    public void endDecodeStructure() {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    // Renders the pattern as full-height bars, centred in a grid at least 200 pixels wide.
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        // An empty string is rejected before any pattern is built, so encodePattern never receives
        // one from here.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        EncodeHintType key = EncodeHintType.MARGIN;
        int margin = getDefaultMargin();
        // A MARGIN hint overrides the default, and its value is parsed from its string form, so a
        // non-numeric hint throws NumberFormatException.
        if (hints.containsKey(key)) {
            margin = Integer.parseInt(hints.get(key).toString());
        }
        boolean[] runAverages = encodePattern(contents);
        // The margin counts toward the width used for scaling but is never drawn; the leftover
        // space becomes padding instead.
        int codeWidth = runAverages.length + margin;
        int outputWidth = Math.max(200, codeWidth);
        // The height always comes out as 200 pixels.
        int outputHeight = Math.max(1, 200);
        // Integer division picks the largest whole module width that fits: a 67-module pattern
        // with margin 10 gives codeWidth 77, outputWidth 200 and multiple 2. Once codeWidth
        // exceeds 200, outputWidth equals it and multiple is 1.
        int multiple = outputWidth / codeWidth;
        // Continuing the example, 200 - 67 * 2 leaves 66 spare pixels, so leftPadding is 33 on
        // each side; an odd remainder puts the extra pixel on the right.
        int leftPadding = (outputWidth - (runAverages.length * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int i = 0;
        int inputWidth = runAverages.length;
        int x = leftPadding;
        while (i < inputWidth) {
            // Only true modules are painted, each as a column multiple pixels wide spanning the
            // full height; false modules stay unset but still advance x.
            if (runAverages[i]) {
                output.setRegion(x, 0, multiple, outputHeight);
            }
            x += multiple;
            i++;
        }
        return output;
    }

    @Override
    public abstract void encodeByte(byte b);

    @Override
    public void encodeDoubleElement(StructureDescriptor descriptor, int i, double value) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        // encodeElement runs before the value, so the subclass sees the element index ahead of the
        // value it belongs to; every encode*Element method here keeps this order.
        encodeElement(descriptor, i);
        encodeDouble(value);
    }

    @Override
    public void encodeIntElement(int i, int value, StructureDescriptor descriptor) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        encodeInt(value);
    }

    @Override
    public Encoder encodeInlineElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        // The inline encoder is chosen from the element's own descriptor, not from the enclosing
        // structure's.
        return encodeInline(descriptor.getElementDescriptor(i));
    }

    @Override
    public void encodeLongElement(StructureDescriptor descriptor, int i, long value) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        encodeLong(value);
    }

    @Override
    public void onContainerReady() {
    }

    @Override
    public abstract void encodeShort(short s);

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
        // Ends a structure without writing anything; only the null check runs.
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean value) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        encodeElement(serialDescriptor, i);
        encodeBoolean(value);
    }

    @Override
    public void encodeCharElement(StructureDescriptor descriptor, int i, char value) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        encodeChar(value);
    }

    @Override
    public void encodeByteElement(StructureDescriptor descriptor, int i, byte value) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        encodeByte(value);
    }

    @Override
    public Object getService(Class cls) {
        ServiceProvider provider = getServiceProvider(cls);
        // Returns null when getServiceProvider yields no provider; otherwise each call returns
        // whatever that provider's get() produces.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public String decodeStringElement(SerialDescriptor serialDescriptor, int i) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        return decodeString();
    }

    @Override
    public Decoder decodeInlineElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        // decodeInline ignores the element descriptor and returns this codec, so inline elements
        // are read by the same object.
        return decodeInline(descriptor.getElementDescriptor(i));
    }

    @Override
    public void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        // Both the descriptor and the string are null-checked before encodeElement runs, so a null
        // string leaves no element marker behind.
        Checks.checkNotNullParameter("value", str);
        encodeElement(serialDescriptor, i);
        encodeString(str);
    }

    @Override
    public void encodeShortElement(StructureDescriptor descriptor, int i, short value) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        encodeShort(value);
    }

    @Override
    public void encodeFloatElement(StructureDescriptor descriptor, int i, float value) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        encodeElement(descriptor, i);
        encodeFloat(value);
    }

    @Override
    public int decodeIntElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeInt();
    }

    @Override
    public Set getSetService(Class cls) {
        // Casts the provider's get() result to Set, so a result of another type throws
        // ClassCastException.
        return (Set) getSetServiceProvider(cls).get();
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, SerializationStrategy serializer, Object obj) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        Checks.checkNotNullParameter("serializer", serializer);
        encodeElement(serialDescriptor, i);
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public long decodeLongElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeLong();
    }

    public abstract void setMargin(int i);

    @Override
    public BarcodeEncoder beginCollection(SerialDescriptor serialDescriptor) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        // Collections are handled like structures, so they are also written through this same
        // codec.
        return beginStructure(serialDescriptor);
    }

    @Override
    public Object decodeSerializableValue(DeserializationStrategy f) {
        // Delegates to the interface's default implementation, passing this codec as the decoder.
        return Decoder.DefaultImpls.decodeSerializableValue(this, f);
    }

    @Override
    public abstract void encodeSerializableValue(SerializationStrategy serializer, Object obj);

    @Override
    public abstract void encodeDouble(double d);

    @Override
    public abstract void encodeString(String str);

    @Override
    public Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy f, Object previousValue) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        Checks.checkNotNullParameter("deserializer", f);
        // Both i and previousValue are ignored; the element is read as a fresh value through
        // decodeSerializableValue.
        return decodeSerializableValue(f);
    }

    @Override
    public int decodeEnum(SerialDescriptor serialDescriptor) {
        Checks.checkNotNullParameter("enumDescriptor", serialDescriptor);
        throwUntypedUnsupported();
        // throwUntypedUnsupported always throws, so this statement never runs; it only gives the
        // method the ending the Java compiler needs for a non-void return. The same pairing
        // appears in the untyped decoders below.
        throw null;
    }

    /**
     * encode uses this margin when hints has no MARGIN entry; subclasses may override it.
     */
    public int getDefaultMargin() {
        return 10;
    }

    @Override
    public double decodeDoubleElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeDouble();
    }

    @Override
    public short decodeShortElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeShort();
    }

    @Override
    public float decodeFloatElement(StructureDescriptor descriptor, int i) {
        Checks.checkNotNullParameter("descriptor", descriptor);
        return decodeFloat();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        return decodeBoolean();
    }

    @Override
    public abstract long decodeLong();

    @Override
    public BarcodeCodec beginStructure(SerialDescriptor serialDescriptor) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        // Returns this codec, so the elements of a structure are written and read through the same
        // object and its state.
        return this;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor serialDescriptor) {
        Checks.checkNotNullParameter("descriptor", serialDescriptor);
        return this;
    }

    @Override
    public abstract short decodeShort();

    @Override
    public abstract int decodeInt();

    /**
     * Every element encoder calls this before writing the value itself.
     */
    public abstract void encodeElement(SerialDescriptor serialDescriptor, int i);

    @Override
    public abstract void encodeBoolean(boolean z);

    // Writes alternating runs of the given widths from the start index on; returns the total width.
    public static int fillRuns(boolean[] runAverages, int inputWidth, int[] runs, boolean around) {
        // inputWidth is a local write cursor, so the caller's index does not move; the returned
        // total tells the caller how far to advance.
        int n = 0;
        for (int j : runs) {
            // Each run writes j copies of the current colour, and the colour then flips even when
            // j is 0. Example: runs {1, 1, 2} from index 5 with around true set 5 true, 6 false, 7
            // and 8 true, and return 4.
            for (int c = 0; c < j; c++) {
                // The array needs room for the sum of all runs past the start index, or
                // ArrayIndexOutOfBoundsException is thrown.
                runAverages[inputWidth] = around;
                inputWidth += 1;
            }
            n += j;
            around = !around;
        }
        return n;
    }

    /**
     * Returns one boolean per module, true for a painted bar; encode sizes and centres the image
     * from this array's length.
     */
    public abstract boolean[] encodePattern(String str);

    @Override
    public float decodeFloat() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        // Always reports a non-null value, so every nullable value is decoded as present.
        return true;
    }

    @Override
    public String decodeString() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public abstract byte decodeByte();

    public void throwUntypedUnsupported() {
        // The message names the Kotlin class of the runtime subclass, so the error shows which
        // codec refused the untyped read.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }
}
