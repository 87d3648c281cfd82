// Stand-in for Play services' Task as a finished result.
package tasks;

public interface TaskHandle {
    Object getResult();
}
