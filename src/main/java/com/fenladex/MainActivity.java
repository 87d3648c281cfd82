/*
 * Hosts the app's Compose UI in a fullscreen window and wires up a LoadingScreenViewModel, a file
 * chooser result launcher and lazily built chooser helpers. The constructor sets up the lazy
 * members and registers the launcher. onCreate then installs the composed content into the
 * window's content view, either reusing a ComposeView that is already there or attaching a new
 * one. onResume places this activity into the view model's events holder and onPause clears it, so
 * the view model sees the activity only between those two calls.
 */
package com.fenladex;

import savedstate.ViewTreeSavedStateOwner;

import app.main.FileChooserResultHandler;
import app.main.HiltBaseActivity;

import app.camera.ChooserIntentFactory;
import app.camera.ImageUriProvider;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;

import helpers.SerialHelper;

import com.fenladex.ui.loading_screen.LoadingScreenViewModel;

import composeruntime.ComposableLambdas;
import composition.ComposableBlock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import layout.Layouts;

import contentview.LayoutParamsHolder;

import runtime.Checks;
import kotlin.jvm.internal.Reflection;
import runtime.ViewTreeViewModelStore;

import runtime.ComposeContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class MainActivity extends HiltBaseActivity
{
    /**
     * The view model is not built until getViewModel first reads it, and it then draws its store,
     * factory and extras from this activity through the three provider objects.
     */
    public final ViewModelLazy viewModel$delegate;
    public final Lazy factoryLazy;
    public final Lazy appStateLazy;
    public ValueCallback<Uri[]> filePathCallback;
    public final ActivityResultLauncher activityResultLauncher;
    public static final int REQUEST_NONE = 0;
    
    public MainActivity() {
        super();
        final MainActivity$ViewModelFactoryProvider mainActivity$ViewModelFactoryProvider = new MainActivity$ViewModelFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingScreenViewModel.class), new MainActivity$ViewModelStoreProvider(this), mainActivity$ViewModelFactoryProvider, new MainActivity$ExtrasProvider(this));
        this.factoryLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new ImageUriProvider.CacheFileUriProvider(MainActivity.this);
            }
        });
        this.appStateLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Reading factoryLazy here means the cache-file URI provider is created, at most
                // once, only when the chooser intent factory is first needed.
                return new ChooserIntentFactory.DefaultChooserIntentFactory(MainActivity.this, (ImageUriProvider)MainActivity.this.factoryLazy.getValue());
            }
        });
        // Registration happens in the constructor because an activity must register for results
        // before it reaches the STARTED state; the chooser result is passed to
        // FileChooserResultHandler, which holds this activity.
        this.activityResultLauncher = this.registerForActivityResult(new contracts.ChooserContract(), new FileChooserResultHandler(this));
    }
    
    public final LoadingScreenViewModel getViewModel() {
        return (LoadingScreenViewModel)this.viewModel$delegate.getValue();
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Fullscreen window
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final ComposableBlock content = ComposableLambdas.composableLambdaInstance(-205749163, new Function2() {
            @Override
            public final Object invoke(final Object o, Object o2) {
                final ComposeContext composer = (ComposeContext)o;
                final int intValue = ((Number)o2).intValue();
                // If the masked flags equal 2 and the composer reports that it may skip, the body
                // is skipped. For example, flags of 0x2 skip, while flags of 0x3 mask to 0x3 and
                // render.
                if ((intValue & 0xB) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    o2 = composer;
                    // AppContent receives this activity, so the rendered UI can reach it.
                    Layouts.Render(false, ComposableLambdas.composableLambda((ComposeContext)o2, -330470656, new AppContentKt$AppContent$1(MainActivity.this)), (ComposeContext)o2, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }, true);
        final ViewGroup.LayoutParams defaultParams = LayoutParamsHolder.DEFAULT_LAYOUT_PARAMS;
        // Reuse an existing ComposeView, or attach a new one with the view tree owners set on the decor view.
        final View childAt = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView)childAt;
        }
        else {
            existingView = null;
        }
        if (existingView != null) {
            // With a null parent composition context, the view's composition is not nested under
            // another composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        }
        else {
            final ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            final View decorView = this.getWindow().getDecorView();
            Checks.checkNotNullExpressionValue("window.decorView", decorView);
            // Each owner is tagged only when none is found on the decor view, so owners already
            // set there are kept, and the new ComposeView can find all three through its view tree
            // once attached.
            if (SerialHelper.findLifecycleOwner(decorView) == null) {
                decorView.setTag(game.dilemaure.wildmaneuvres.R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStore.getOwner(decorView) == null) {
                decorView.setTag(game.dilemaure.wildmaneuvres.R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateOwner.get(decorView) == null) {
                ViewTreeSavedStateOwner.set(decorView, this);
            }
            // The view is attached only after the owners are in place on the decor view, so they
            // are present when it joins the window.
            this.setContentView(composeView, LayoutParamsHolder.DEFAULT_LAYOUT_PARAMS);
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the value on pause stops the view model from holding this activity while it is
        // not in the foreground.
        this.getViewModel().events.setValue(null);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Set again on every resume, which restores the reference that onPause cleared.
        this.getViewModel().events.setValue(this);
    }
}
