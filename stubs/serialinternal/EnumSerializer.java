// Stand-in for kotlinx.serialization's EnumSerializer: an enum by its ordinal.
package serialinternal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serialization.SerializationException;

public final class EnumSerializer<T extends Enum<T>> implements KSerializer<T> {
    private final T[] values;
    private final SerialDescriptor descriptor;

    public EnumSerializer(String serialName, T[] values) {
        this.values = values;
        this.descriptor = new SerialDescriptor() {
            @Override
            public String getSerialName() {
                return serialName;
            }

            @Override
            public String getElementName(int index) {
                return values[index].name();
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        // Writes the ordinal, unlike kotlinx.serialization, which writes the value's index in
        // values and throws SerializationException if absent.
        encoder.encodeEnum(descriptor, value.ordinal());
    }

    @Override
    public T deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new SerializationException(index + " is not among valid " + descriptor.getSerialName() + " enum values, values size is " + values.length);
        }
        return values[index];
    }
}
