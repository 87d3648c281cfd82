// Stand-in for the Compose helpers the files call: border, painterResource, the layout node's
// materializer and setters (layout is not rebuilt), and coroutine launch.
package support;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import lambdas.ContentFunction;
import runtime.ComposeContext;
import ui.UiModifier;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static final class Painter {
        public final int resource;

        Painter(int resource) {
            this.resource = resource;
        }
    }

    public static UiModifier border(UiModifier modifier, float width, long color, Object shape) {
        // Width and shape are dropped, unlike Compose's border, which draws with them.
        return modifier.then(new UiModifier.Border(color));
    }

    public static Painter painterResource(int resource, ComposeContext composer) {
        composer.getContext().getResources().getResourceName(resource);
        return new Painter(resource);
    }

    public static ContentFunction materializerOf(UiModifier modifier) {
        return (update, composer, changed) -> kotlin.Unit.INSTANCE;
    }

    public static void setNodeProperty(ComposeContext composer, Object value, Object setter) {
    }

    /** launch(scope, context, start, block, defaults mask): the masked context and start are the defaults. */
    public static Job launch(CoroutineScope scope, Object context, int start, Function2 block, int defaults) {
        // Unmasked context and start are also dropped.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
