// Stand-in for Firebase's ComponentContainer as a factory sees it.
package components;

public interface ComponentContainer {
}
