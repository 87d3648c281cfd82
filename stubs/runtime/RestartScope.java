// Stand-in for the Compose runtime's RecomposeScope: keeps the lambda that restarts its group.
package runtime;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;

    public void updateScope(Function2 block) {
        this.block = block;
    }
}
