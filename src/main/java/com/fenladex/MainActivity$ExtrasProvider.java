/*
 * A no-argument function that returns the default view model creation extras of the activity it
 * was constructed with.
 */
package com.fenladex;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainActivity$ExtrasProvider extends Lambda implements Function0
{
    public final ComponentActivity $this_viewModels;
    
    public MainActivity$ExtrasProvider(final ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
