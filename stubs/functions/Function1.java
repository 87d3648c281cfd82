// Stand-in for Kotlin's Function1 under the name the files use.
package functions;

public interface Function1<P, R> extends UnaryCallback<P, R> {
}
