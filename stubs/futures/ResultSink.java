// Stand-in for a future's result sink.
package futures;

public interface ResultSink {
    void accept(Object value);
}
