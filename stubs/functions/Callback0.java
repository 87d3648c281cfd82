// Stand-in for Kotlin's Function0 under the name the files use.
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0 {
}
