// Stand-in for the Compose runtime's ComposableLambdaKt.
package composeruntime;

import composition.ComposableBlock;
import runtime.ComposeContext;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock composableLambdaInstance(int key, Object block, boolean tracked) {
        return new ComposableBlock(block);
    }

    /**
     * Ignores key and composer; Compose remembers the lambda in the composition.
     */
    public static ComposableBlock composableLambda(ComposeContext composer, int key, Object block) {
        return new ComposableBlock(block);
    }
}
