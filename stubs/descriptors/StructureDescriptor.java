// Stand-in for a class descriptor: a SerialDescriptor whose elements have descriptors.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructureDescriptor extends SerialDescriptor {
    SerialDescriptor getElementDescriptor(int index);
}
