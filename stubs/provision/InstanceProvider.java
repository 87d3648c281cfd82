// Stand-in for javax.inject.Provider under the name the files use.
package provision;

public interface InstanceProvider<T> {
    T get();
}
