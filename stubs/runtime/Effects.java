// Stand-in for the Compose runtime's LaunchedEffect: runs the block in a coroutine on the main
// dispatcher once per key, cancelled when the key changes or the composition leaves it.
package runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object key, Function2 block, ComposeContext composer) {
        composer.startGroup(1036442245);
        boolean keyChanged = composer.changed(key);
        Object job = composer.rememberedValue();
        if (keyChanged || job == ComposeContext.Markers.EMPTY) {
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
            // Starts during composition, unlike Compose, whose LaunchedEffect starts the block
            // once the composition is applied.
            job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(job);
        }
        composer.endGroup();
    }
}
