// Stand-in for a Firebase message payload.
package payload;

public interface Payload {
}
