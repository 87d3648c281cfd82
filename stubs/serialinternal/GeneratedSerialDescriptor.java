// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class's elements by index.
package serialinternal;

import java.util.ArrayList;
import java.util.List;

import descriptors.StructureDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GeneratedSerialDescriptor implements StructureDescriptor {
    private final String serialName;
    private final GeneratedSerializer<?> serializer;
    private final List<String> names = new ArrayList<>();

    public GeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
    }

    /**
     * isOptional is dropped, unlike kotlinx.serialization, which records it for isElementOptional.
     */
    public void addElement(String name, boolean isOptional) {
        names.add(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        KSerializer<?>[] children = serializer.childSerializers();
        return children[index].getDescriptor();
    }

    @Override
    public String toString() {
        return serialName + names;
    }
}
