// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under the name the files use.
package runtime;

import reflect.ClassType;

public final class ClassTypes {
    private ClassTypes() {
    }

    public static ClassType of(Class<?> type) {
        return new ClassType(type);
    }
}
