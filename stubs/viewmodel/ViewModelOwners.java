// Stand-in for LocalViewModelStoreOwner.current: the composition's view-model store owner.
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.ComposeContext;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner current(ComposeContext composer) {
        return composer.getViewModelStoreOwner();
    }
}
