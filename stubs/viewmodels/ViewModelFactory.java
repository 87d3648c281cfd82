// Stand-in for Hilt's view-model factory: keyed view models come from a new view-model component,
// others from the wrapped default factory.
package viewmodels;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import provision.InstanceProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public interface ViewModelProviders {
        Map<String, InstanceProvider<ViewModel>> getViewModelProviders();
    }

    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final FactoryParts.ComponentBuilder componentBuilder;

    public ViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, FactoryParts.ComponentBuilder componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        String name = JvmClassMappingKt.getJavaClass(modelClass).getName();
        if (!keys.contains(name)) {
            return delegate.create(modelClass, extras);
        }
        // Each call builds a fresh component without handing it a SavedStateHandle made from the
        // extras or a lifecycle cleared with the view model, unlike Hilt, which supplies both.
        InstanceProvider<ViewModel> provider = componentBuilder.build().getViewModelProviders().get(name);
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + name + "' to be available in the multi-binding");
        }
        return (T) provider.get();
    }
}
