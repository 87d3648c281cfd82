// Stand-in for kotlinx.coroutines' CancellableContinuationImpl, built with (mode, delegate) as the files call it.
package cancellation;

import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public CancellableContinuationImpl(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
