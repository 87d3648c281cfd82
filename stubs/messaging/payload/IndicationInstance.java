// Stand-in for Compose material's ripple indication instance.
package messaging.payload;

public interface IndicationInstance {
}
