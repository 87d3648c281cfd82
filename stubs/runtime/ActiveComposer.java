// Stand-in for the Compose runtime's ComposerImpl: the one composer object of a composition.
package runtime;

import android.content.Context;
import android.view.View;

public final class ActiveComposer extends ComposeContext {
    public ActiveComposer(Context context, View view) {
        super(context, view);
    }
}
