// Stand-in for the Compose runtime's RecomposeScope: the stand-in composer recomposes the whole
// content, so a scope's restart lambda is not kept.
package runtime;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public void updateScope(Function2 block) {
    }
}
