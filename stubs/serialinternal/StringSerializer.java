// Stand-in for kotlinx.serialization's String serializer.
package serialinternal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String");

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    static final class PrimitiveDescriptor implements SerialDescriptor {
        private final String name;

        PrimitiveDescriptor(String name) {
            this.name = name;
        }

        @Override
        public String getSerialName() {
            return name;
        }

        @Override
        public String getElementName(int index) {
            // Throws IndexOutOfBoundsException, unlike kotlinx.serialization's primitive
            // descriptors, which throw IllegalStateException for any element lookup.
            throw new IndexOutOfBoundsException(name + " has no elements");
        }
    }
}
