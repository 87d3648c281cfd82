// Stand-in for Compose UI's pointer event time stamp.
package gesture;

public final class TimedEvent {
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimedEvent && ((TimedEvent) other).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }
}
