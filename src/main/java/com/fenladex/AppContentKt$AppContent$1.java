package com.fenladex;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.camera.ChooserIntentFactory;
import app.main.FileChooserScreenKt;
import app.main.Screen;
import com.fenladex.ui.loading_screen.LoadingScreenViewModel;
import events.LoadingEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import navigation.NavController;
import results.Done;
import runtime.ComposeContext;

/**
 * The app's content inside its theme: the nav host over one remembered nav controller, which the
 * loading screen's events move on, and the page's file requests sent to the chooser.
 */
public final class AppContentKt$AppContent$1 extends Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity this$0;

    public AppContentKt$AppContent$1(MainActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposeContext composer = (ComposeContext) o;
        composer.startReplaceableGroup(-1549017323);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeContext.Markers.EMPTY) {
            remembered = new NavController();
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        NavController navController = (NavController) remembered;
        LoadingScreenViewModel viewModel = this$0.getViewModel();
        viewModel.listener = event -> {
            navController.navigate(event == LoadingEvent.FIRST_RUN_DONE ? Screen.SECONDARY.route : Screen.FILE_CHOOSER.route);
            return Done.INSTANCE;
        };
        FileChooserScreenKt.showFileChooser(viewModel, new ShowFileChooser(this$0), navController, null, composer, 8, 8);
        return Unit.INSTANCE;
    }

    /** Keeps the page's callback and launches the chooser for it. */
    public static final class ShowFileChooser extends Lambda implements functions.Function1<ValueCallback<Uri[]>, Unit> {
        public final MainActivity activity;

        public ShowFileChooser(MainActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object callback) {
            activity.filePathCallback = (ValueCallback<Uri[]>) callback;
            activity.activityResultLauncher.launch(((ChooserIntentFactory) activity.appStateLazy.getValue()).createChooserIntent());
            return Unit.INSTANCE;
        }
    }
}
