// Stand-in for kotlinx.serialization's SerialDescriptor.
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    String getSerialName();

    String getElementName(int index);
}
