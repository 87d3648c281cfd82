// Stand-in for Kotlin's Function3 under the name the files use.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3 {
}
