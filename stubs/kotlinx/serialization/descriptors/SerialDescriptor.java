// Stand-in for kotlinx.serialization's SerialDescriptor.
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    String getSerialName();

    int getElementsCount();

    String getElementName(int index);
}
