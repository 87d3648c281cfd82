// Stand-in for Play services' Task.
package tasks;

public interface Task extends TaskHandle {
    Exception getException();
}
