// Stand-in for kotlinx.serialization's UnknownFieldException.
package serialcore;

import serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
