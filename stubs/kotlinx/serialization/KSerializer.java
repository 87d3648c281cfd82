// Stand-in for kotlinx.serialization's KSerializer (its published API can't take the project's
// BarcodeDecoder and BarcodeEncoder as structure coders).
package kotlinx.serialization;

import serialization.DeserializationStrategy;
import serialization.SerializationStrategy;

public interface KSerializer<T> extends SerializationStrategy<T>, DeserializationStrategy<T> {
}
