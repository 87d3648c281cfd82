// Stand-in for a layout's materialized-modifier content lambda.
package lambdas;

import kotlin.jvm.functions.Function3;

public interface ContentFunction extends Function3 {
}
