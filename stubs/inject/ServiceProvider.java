// Stand-in for Firebase's component Provider.
package inject;

public interface ServiceProvider {
    Object get();
}
