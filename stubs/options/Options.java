// Stand-in for a codec's options.
package options;

public final class Options {
}
