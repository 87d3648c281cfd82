// Stand-in for Kotlin's Function1 under the name the files use.
package functions;

public interface Callback1<P, R> extends kotlin.jvm.functions.Function1 {
}
