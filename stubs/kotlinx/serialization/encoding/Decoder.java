// Stand-in for kotlinx.serialization's Decoder, whose structures are the project's BarcodeDecoder.
package kotlinx.serialization.encoding;

import TelvoLor.BarcodeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.DeserializationStrategy;

public interface Decoder {
    BarcodeDecoder beginStructure(SerialDescriptor descriptor);

    boolean decodeNotNullMark();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(SerialDescriptor enumDescriptor);

    Decoder decodeInline(SerialDescriptor descriptor);

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Object decodeSerializableValue(Decoder decoder, DeserializationStrategy deserializer) {
            return deserializer.deserialize(decoder);
        }
    }
}
