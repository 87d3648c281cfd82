/*
 * Builds a navigation host with three routes (loading, secondary and file chooser) and registers
 * itself to be re-run with the same inputs when its restart scope recomposes. The loading route
 * gets the view model, the file-chooser route gets onShowFileChooser and the changed flags, and
 * the secondary route uses static content.
 */
package app.main;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.fenladex.ui.loading_screen.LoadingScreenViewModel;

import runtime.RestartScope;

public final class FileChooserScreenKt {

    public static final void showFileChooser(LoadingScreenViewModel vm, functions.Function1<? super ValueCallback<Uri[]>, kotlin.Unit> onShowFileChooser, navigation.NavController navController, String route, runtime.ComposeContext composer, int changed, int defaultMask) {

        runtime.Checks.checkNotNullParameter("vm", vm);
        runtime.Checks.checkNotNullParameter("onShowFileChooser", onShowFileChooser);
        runtime.Checks.checkNotNullParameter("navController", navController);
        runtime.ActiveComposer group = composer.startRestartGroup(333233120);
        // Bit 8 of defaultMask means no route was supplied, so the start route falls back to the
        // loading screen; with defaultMask 8, any passed route, even null, is replaced.
        if ((defaultMask & 8) != 0) {
            route = Screen.LOADING.route;
        }
        final class NavGraphContent extends kotlin.jvm.internal.Lambda implements functions.Function1 {
            NavGraphContent() {
                super(1);
            }

            public final void invoke(navigation.NavGraphBuilder navGraphBuilder) {
                // Requires a non-null builder receiver, then adds the destinations in this order.
                runtime.Checks.checkNotNullParameter("$this$NavHost", navGraphBuilder);
                String simpleName = Screen.LOADING.route;
                LoadingScreenViewModel vm2 = vm;
                navgraph.NavGraphExtensions.destination(navGraphBuilder, simpleName, composeruntime.ComposableLambdas.composableLambdaInstance(-1854946971, new LoadingScreenAction(vm2), true));
                navgraph.NavGraphExtensions.destination(navGraphBuilder, Screen.SECONDARY.route, StaticContent.CONTENT);
                navgraph.NavGraphExtensions.destination(navGraphBuilder, Screen.FILE_CHOOSER.route, composeruntime.ComposableLambdas.composableLambdaInstance(1498924317, new FileChooserAction(changed, onShowFileChooser), true));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((navigation.NavGraphBuilder) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        functions.Function1 function1 = new NavGraphContent();
        String str = route;
        // The flags argument is ((changed >> 6) & 112) | 8; for changed 1024 that is 16 | 8 = 24.
        navhost.NavHosts.navHost(navController, route, null, null, function1, group, (changed >> 6) & 112 | 8, 12);
        RestartScope scope = group.getUpdateScope();
        // Without an update scope nothing can restart this call, so no restart lambda is
        // registered.
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(runtime.ComposeContext restartComposer, int i5) {
                    // Re-entry passes the resolved route str, changed with its lowest bit set, and
                    // defaultMask unchanged.
                    FileChooserScreenKt.showFileChooser(vm, onShowFileChooser, navController, str, restartComposer, changed | 1, defaultMask);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((runtime.ComposeContext) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
