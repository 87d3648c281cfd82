/*
 * Declares the element-wise writing side of the codec: a method for each primitive type, plus
 * strings, inline elements and serializable values, each tied to the structure's descriptor and an
 * element index. endStructure closes the structure. BarcodeCodec implements the value writers by
 * passing the index to encodeElement before writing the value.
 */
package TelvoLor;

import descriptors.StructureDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import serialization.SerializationStrategy;

public interface BarcodeEncoder {
    void encodeByteElement(StructureDescriptor serialDescriptor, int i, byte b);

    void encodeCharElement(StructureDescriptor serialDescriptor, int i, char c);

    void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str);

    void encodeFloatElement(StructureDescriptor serialDescriptor, int i, float f);

    <T> void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, SerializationStrategy<? super T> serializer, T t);

    void endStructure(SerialDescriptor serialDescriptor);

    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z);

    void encodeDoubleElement(StructureDescriptor serialDescriptor, int i, double d);

    /**
     * Takes the index and value first and the descriptor last, unlike every other method here.
     */
    void encodeIntElement(int i, int i2, StructureDescriptor serialDescriptor);

    Encoder encodeInlineElement(StructureDescriptor serialDescriptor, int i);

    void encodeLongElement(StructureDescriptor serialDescriptor, int i, long j);

    void encodeShortElement(StructureDescriptor serialDescriptor, int i, short s);
}
