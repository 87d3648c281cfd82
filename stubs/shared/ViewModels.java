// Stand-in for lifecycle-viewmodel-compose's viewModel(): the owner's view model of a class, made
// by the owner's default factory.
package shared;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import runtime.ComposeContext;
import kotlin.jvm.internal.Reflection;

/**
 * Fetches the owner's view model by class alone, with no key or factory, unlike
 * lifecycle-viewmodel-compose's viewModel().
 */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel create(Class<? extends ViewModel> modelClass, ViewModelStoreOwner owner, CreationExtras extras, ComposeContext composer) {
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras).get(Reflection.getOrCreateKotlinClass(modelClass));
    }
}
