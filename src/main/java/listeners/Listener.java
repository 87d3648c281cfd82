package listeners;

public interface Listener<T, R> {
    R accept(T value);
}
