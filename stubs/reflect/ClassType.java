// Stand-in for Kotlin's KClass, as a named type.
package reflect;

public final class ClassType {
    public final Class<?> type;

    public ClassType(Class<?> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "class " + type.getName();
    }
}
