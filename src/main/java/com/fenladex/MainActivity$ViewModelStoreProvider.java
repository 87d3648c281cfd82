/*
 * A no-argument function that returns the ViewModelStore of the captured activity, which lets a
 * lazily created view model be kept in that activity's store. The store is checked with Checks
 * before it is returned.
 */
package com.fenladex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

public final class MainActivity$ViewModelStoreProvider extends Lambda implements Function0
{
    public final ComponentActivity $this_viewModels;
    
    public MainActivity$ViewModelStoreProvider(final ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        Checks.checkNotNullExpressionValue("viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
