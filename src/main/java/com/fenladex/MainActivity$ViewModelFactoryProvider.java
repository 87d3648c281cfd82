/*
 * A no-argument function that returns the default ViewModelProvider.Factory of the captured
 * activity, for use as the factory source of a lazily created view model. The value is passed
 * through Checks.checkNotNullExpressionValue before it is returned.
 */
package com.fenladex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

public final class MainActivity$ViewModelFactoryProvider extends Lambda implements Function0
{
    public final ComponentActivity $this_viewModels;
    
    public MainActivity$ViewModelFactoryProvider(final ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Checks.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }
}
