// Stand-in for Kotlin's ResultKt under the name the files use.
package result;

import core.Result;
import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
        if (result instanceof Result.Failure) {
            Throwable exception = ((Result.Failure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            // A checked exception is wrapped in RuntimeException here, while Kotlin's
            // throwOnFailure throws the stored exception itself.
            throw new RuntimeException(exception);
        }
    }

    public static Result.Failure createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
