/*
 * Rebuilds a registrar's component list so that each named component gets a TracedBlock factory,
 * keeping its interfaces, dependencies, instantiation, type and published events unchanged.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentTransformer;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentTransformer {
    @Override
    public final List<Component<?>> getComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String str = component.name;
            // Components with a null name are added unchanged, so the output has the same count
            // and order as the input.
            if (str != null) {
                component = new Component(str, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new TracedBlock(str, component), component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
