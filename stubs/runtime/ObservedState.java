// Stand-in for the State that collectAsState gives: the flow's value at this composition.
package runtime;

public final class ObservedState implements ValueState {
    private final Object value;

    public ObservedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
