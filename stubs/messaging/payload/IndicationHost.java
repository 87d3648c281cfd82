// Stand-in for Compose material's ripple host view.
package messaging.payload;

public interface IndicationHost {
}
