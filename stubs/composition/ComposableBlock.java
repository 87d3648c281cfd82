// Stand-in for the Compose runtime's ComposableLambda: a composable lambda of any arity.
package composition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object block;

    public ComposableBlock(Object block) {
        this.block = block;
    }

    /**
     * Calls straight through; Compose's version wraps the call in a restart group.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
    }
}
