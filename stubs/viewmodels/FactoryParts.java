// Stand-in for Hilt's view-model factory parts: the keyed view models and their component builder.
package viewmodels;

import java.util.Set;

public final class FactoryParts {
    public final Set<String> viewModelKeys;
    public final ComponentBuilder componentBuilder;

    public FactoryParts(Set<String> viewModelKeys, ComponentBuilder componentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.componentBuilder = componentBuilder;
    }

    public interface ComponentBuilder {
        ViewModelFactory.ViewModelProviders build();
    }
}
