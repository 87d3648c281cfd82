// Stand-in for Play services' Continuation: turns a finished task into a value.
package tasks;

import java.io.IOException;

public interface TaskContinuation {
    Object extractRegistrationId(TaskHandle task) throws IOException;
}
