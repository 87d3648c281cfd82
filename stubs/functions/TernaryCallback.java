// Stand-in for Kotlin's Function3 under the name the files use.
package functions;

import kotlin.jvm.functions.Function3;

public interface TernaryCallback extends Function3 {
}
