/*
 * Checks the start wiring: the application and MainActivity are both injected with their generated
 * components, and the activity returns the same LoadingScreenViewModel on every call. After only
 * create and start, the screen's first node is a loading indicator and the view model holds one
 * pending event.
 */
package com.fenladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.main.ActivityComponentImpl;
import app.main.ComponentImpl;
import com.fenladex.ui.loading_screen.LoadingScreenViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void j1StartShowsLoadingScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.isInjected);
        assertTrue(app.generatedComponent() instanceof ComponentImpl);

        // Unlike AppRun.start, this stops after create and start and seeds no Android id.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        assertTrue(activity.injected);
        assertTrue(activity.generatedComponent() instanceof ActivityComponentImpl);
        LoadingScreenViewModel viewModel = activity.getViewModel();
        // A second call must return the same instance, not a new view model.
        assertSame(viewModel, activity.getViewModel());

        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("LoadingIndicator", view.composer.nodes.get(0).kind);
        assertEquals(1, viewModel.events.pending.size());
    }
}
