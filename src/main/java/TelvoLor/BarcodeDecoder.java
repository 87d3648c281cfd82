/*
 * Declares the element-wise reading side of the codec. begin opens a structure, decodeElementIndex
 * walks element indexes until it returns -1, and the typed decode*Element calls return each value,
 * with endDecodeStructure and endStructure closing it. BarcodeCodec implements the element readers
 * but leaves begin, decodeElementIndex, decodeCollectionSize and createCodec abstract.
 */
package TelvoLor;

import descriptors.StructureDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import serialization.DeserializationStrategy;

public interface BarcodeDecoder {
    /** Starts reading the structure's elements. */
    void begin();

    /** The index of the next element to read, or -1 at the structure's end. */
    int decodeElementIndex(SerialDescriptor serialDescriptor);

    byte decodeByteElement(StructureDescriptor serialDescriptor, int i);

    char decodeCharElement(StructureDescriptor serialDescriptor, int i);

    void endDecodeStructure();

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    Decoder decodeInlineElement(StructureDescriptor serialDescriptor, int i);

    int decodeIntElement(StructureDescriptor serialDescriptor, int i);

    long decodeLongElement(StructureDescriptor serialDescriptor, int i);

    void endStructure(SerialDescriptor serialDescriptor);

    <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy<T> f, T t);

    double decodeDoubleElement(StructureDescriptor serialDescriptor, int i);

    short decodeShortElement(StructureDescriptor serialDescriptor, int i);

    float decodeFloatElement(StructureDescriptor serialDescriptor, int i);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    /**
     * BarcodeCodec leaves this abstract, so each concrete subclass decides which codec it returns.
     */
    BarcodeCodec createCodec();
}
