// Stand-in for Kotlin's Function2 under the name the files use.
package functions;

import kotlin.jvm.functions.Function2;

public interface Event extends Function2 {
}
