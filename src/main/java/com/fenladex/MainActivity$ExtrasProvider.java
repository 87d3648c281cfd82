package com.fenladex;

import androidx.activity.ComponentActivity;

import functions.Producer;

import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's default creation extras, with no null check.
 */
public final class MainActivity$ExtrasProvider extends Lambda implements Producer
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
