package layout;

import composition.ComposableBlock;
import runtime.ActiveComposer;
import runtime.ComposeContext;
import runtime.RestartScope;

/**
 * The app's theme: its content in one restart group.
 */
public final class Layouts {
    private Layouts() {
    }

    public static void Render(boolean darkTheme, ComposableBlock content, ComposeContext composer, int changed, int defaults) {
        ActiveComposer active = composer.startRestartGroup(-1124027587);
        content.invoke(active, Integer.valueOf((changed >> 3) & 14));
        RestartScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                Render(darkTheme, content, (ComposeContext) nextComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
