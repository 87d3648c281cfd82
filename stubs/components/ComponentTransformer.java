// Stand-in for Firebase's ComponentRegistrarProcessor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentTransformer {
    List<Component<?>> getComponents(ComponentRegistrar registrar);
}
