// Stand-in for kotlinx.serialization's Encoder, whose structures are the project's BarcodeEncoder.
package kotlinx.serialization.encoding;

import TelvoLor.BarcodeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.SerializationStrategy;

/**
 * beginCollection takes no collection size here, unlike kotlinx.serialization's
 * Encoder.beginCollection(descriptor, collectionSize).
 */
public interface Encoder {
    BarcodeEncoder beginStructure(SerialDescriptor descriptor);

    /** A collection is written as a structure. */
    BarcodeEncoder beginCollection(SerialDescriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    Encoder encodeInline(SerialDescriptor descriptor);

    void encodeSerializableValue(SerializationStrategy serializer, Object value);
}
