/*
 * Reports a screen name to Firebase Analytics, then fetches the app instance id and returns it in
 * a one-entry map keyed by DeviceInfoKeys.FIREBASE_APP_INSTANCE_ID. Both suspending methods are
 * state machines. Each keeps its progress in a continuation's label and result fields, returns
 * COROUTINE_SUSPENDED while waiting, and is re-entered through that continuation's invokeSuspend.
 * The id lookup runs as a task on the analytics executor and is bridged to a cancellable
 * continuation by two listeners. CompleteListener resumes with the id, or with a failure when the
 * id is empty. FailureListener resumes with the task's exception.
 */
package firebase.analytics;

import kotlin.collections.MapsKt;

import tasks.CompleteListenerHolder;
import tasks.MainThreadExecutor;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.Tasks;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetCurrentScreenOperation;
import com.google.android.gms.internal.measurement.AppInstanceIdLookup;
import com.google.android.gms.internal.measurement.LogErrorOperation;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import runtime.Checks;
import metadata.MetadataUtils;

import kotlin.Pair;
import core.Result;

import kotlinx.coroutines.CancellableContinuation;
import cancellation.CancellableContinuationImpl;

import model.DeviceInfoKeys;

import executors.AnalyticsExecutor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.DebugLog;

import result.ResultUtils;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class FirebaseAnalyticsZm {

    /**
     * Screen reported at the start of launchWithResult; an empty string skips the report and only
     * the id is fetched.
     */
    public final String screenName;
    /**
     * Its measurementClient and executor fields are used directly, not through public analytics
     * calls.
     */
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsZm(Context context, String screenName) {
        super();
        MetadataUtils.decode(-406973084132L);
        MetadataUtils.decode(-441332822500L);
        this.screenName = screenName;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Fails fast here rather than at the first use of the analytics handle.
        Checks.checkNotNullExpressionValue(MetadataUtils.decode(-471397593572L), instance);
        this.firebaseAnalytics = instance;
    }

    /**
     * State 0 reports the screen and starts the lookup, and state 1 resumes with the lookup's
     * Result. For example, after suspending with label 1, invokeSuspend sets the high bit, so
     * entry sees 1 | MIN_VALUE, strips it back to 1 and jumps to case 1.
     */
    public final Object launchWithResult(Continuation<? super HashMap<DeviceInfoKeys, String>> completion) {
        LaunchWithResultContinuation continuation;
        // Reuse the caller's continuation when it is resuming this call, otherwise start a new one.
        if (completion instanceof LaunchWithResultContinuation) {
            continuation = (LaunchWithResultContinuation) completion;
            int label = continuation.label;
            // The high bit is set only by invokeSuspend, so it separates a resumption from a fresh
            // call whose caller happens to use the same continuation type.
            if ((label & Integer.MIN_VALUE) != 0) {
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                continuation = new LaunchWithResultContinuation(completion);
            }
        } else {
            continuation = new LaunchWithResultContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object idResult;
        switch (continuation.label) {
            default:
                // Reached only when the label is neither 0 nor 1.
                throw new IllegalStateException(MetadataUtils.decode(-840764781028L));
            case 0:
                // Rethrows if the value handed to this step is a failure, so a resumed error
                // surfaces in the caller.
                ResultUtils.throwOnFailure(result);
                boolean hasScreenName = screenName.length() > 0;
                if (hasScreenName) {
                    DebugLog.log(MetadataUtils.decode(-561591906788L).concat(screenName));
                    MeasurementClient client = this.firebaseAnalytics.measurementClient;
                    client.execute(new SetCurrentScreenOperation(client, screenName, 0));
                }
                // Set before the call so that, if the lookup suspends, resumption lands in case 1.
                continuation.label = 1;
                idResult = collectFirebaseAppInstanceId(continuation);
                if (idResult == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                // When resumed, the lookup's outcome arrives wrapped in a Result and is unwrapped
                // here.
                idResult = ((Result) result).value;
                break;
        }
        Object exception = Result.exceptionOrNull(idResult);
        Object value;
        // A failed lookup is replaced by a fixed fallback string, so the returned map always has
        // its one entry.
        if (exception == null) value = idResult; else value = MetadataUtils.decode(-703325827556L);
        String appInstanceId = (String) value;
        DebugLog.log(MetadataUtils.decode(-707620794852L) + appInstanceId);
        DeviceInfoKeys key = DeviceInfoKeys.FIREBASE_APP_INSTANCE_ID;
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<DeviceInfoKeys, String>(key, appInstanceId);
        return MapsKt.hashMapOf(pairs);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the task runs; otherwise it returns the value carried by
     * the Result that resumed it, either the id or a failure.
     */
    public final Object collectFirebaseAppInstanceId(Continuation<? super Result<String>> completion) {
        CollectContinuation continuation;
        // Reuse the caller's continuation when it is resuming this call, otherwise start a new one.
        if (completion instanceof CollectContinuation) {
            continuation = (CollectContinuation) completion;
            int label = continuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                continuation = new CollectContinuation(completion);
            }
        } else {
            continuation = new CollectContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            default:
                throw new IllegalStateException(MetadataUtils.decode(-1046923211236L));
            case 0:
                ResultUtils.throwOnFailure(result);
                continuation.label = 1;
                // Resume mode 1, wrapping the intercepted continuation so resumption goes through
                // the caller's dispatcher.
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(1,
                        IntrinsicsKt.intercepted(continuation));
                // Links this wait to the caller's job, so cancelling the caller ends the wait and
                // stops the listeners from resuming.
                cancellable.initCancellability();
                FirebaseAnalytics analytics = firebaseAnalytics;
                TaskImpl task;
                try {
                    AnalyticsExecutor executor;
                    // The executor is created lazily under a class-wide lock, so concurrent
                    // callers share a single one. Its work queue holds at most 100 tasks.
                    synchronized (FirebaseAnalytics.class) {
                        if (analytics.executor == null) {
                            analytics.executor = new AnalyticsExecutor(TimeUnit.SECONDS,
                                    new ArrayBlockingQueue<>(100));
                        }
                        executor = analytics.executor;
                    }
                    task = Tasks.call(executor, new AppInstanceIdLookup(1, analytics));
                } catch (RuntimeException e) {
                    MeasurementClient client = analytics.measurementClient;
                    client.execute(new LogErrorOperation(client, "Failed to schedule task for getAppInstanceId", null));
                    task = new TaskImpl<>();
                    task.setException(e);
                }
                CompleteListener listener = new CompleteListener<>(cancellable);
                MainThreadExecutor mainThread = TaskExecutors.MAIN_THREAD;
                CompleteListenerHolder holder = new CompleteListenerHolder(mainThread, listener);
                // The holder is added straight to the listener queue and then flushed, so a task
                // that has already finished still notifies CompleteListener on the main thread.
                task.listenerQueue.add(holder);
                task.flushIfComplete();
                // Only one listener resumes for one task: CompleteListener on success, this one on
                // failure. Each checks isActive, so a cancelled coroutine is not resumed.
                task.addOnFailureListener(new FailureListener(cancellable));
                // Yields COROUTINE_SUSPENDED if no listener has resumed yet; otherwise it yields
                // the Result already delivered.
                result = cancellable.getResult();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    DebugProbesKt.probeCoroutineSuspended(continuation);
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
        }
        // The stored result is a Result, and its inner value is returned, either the id or a
        // failure.
        return ((Result) result).value;
    }

    /**
     * Builds an instance for a given screen name; the Context is supplied by the implementation.
     */
    public interface Factory {

        public FirebaseAnalyticsZm create(String s);

    }

    /**
     * Resumes the waiting coroutine with the task's exception wrapped as a failed Result.
     */
    public static final class FailureListener implements OnFailureListener {

        public final CancellableContinuation<Result<String>> continuation;

        @Override
        public final void onFailure(Exception exception) {
            try {
                MetadataUtils.decode(-1253081641444L);
                Result.Failure failure = ResultUtils.createFailure(exception);
                Result resumeValue = new Result<>(failure);
                CancellableContinuation<Result<String>> target = this.continuation;
                if (!(target instanceof CancellableContinuation)) {
                    throw new Exception(MetadataUtils.decode(-1265966543332L));
                }
                // Resuming a cancelled or already resumed continuation is skipped, so a late
                // callback has no effect.
                boolean active = target.isActive();
                if (active) {
                    target.resumeWith(resumeValue);
                }
            } catch (Throwable thrown) {
                // Rethrows whatever was caught unchanged, including checked exceptions that
                // onFailure cannot declare.
                throw sneakyThrow(thrown);
            }
        }

        public FailureListener(CancellableContinuationImpl continuation) {
            this.continuation = continuation;
        }

        /**
         * The cast to T is unchecked and erased, so any Throwable escapes without being wrapped.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Holds launchWithResult's label and last result across a suspension.
     */
    @DebugMetadata(c = "com.firebase_analytics_zm.FirebaseAnalyticsZm", f = "FirebaseAnalyticsZm.kt", l = 43, m = "launchWithResult")
    final class LaunchWithResultContinuation extends ContinuationImpl {

        public Object result;
        public int label;

        public LaunchWithResultContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Marks this as a resumption before re-entering, so launchWithResult reuses this
            // object instead of wrapping it.
            this.label |= Integer.MIN_VALUE;
            return FirebaseAnalyticsZm.this.launchWithResult(this);
        }

    }

    /**
     * Holds collectFirebaseAppInstanceId's label and last result across a suspension.
     */
    @DebugMetadata(c = "com.firebase_analytics_zm.FirebaseAnalyticsZm", f = "FirebaseAnalyticsZm.kt", l = 66, m = "collectFirebaseAppInstanceId-IoAF18A")
    final class CollectContinuation extends ContinuationImpl {

        public Object result;
        public int label;

        public CollectContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            Object collectFirebaseAppInstanceId = FirebaseAnalyticsZm.this.collectFirebaseAppInstanceId(this);
            if (collectFirebaseAppInstanceId == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collectFirebaseAppInstanceId;
            }
            // Wraps the finished value in a Result, which launchWithResult's case 1 unwraps
            // through value.
            return new Result<>(collectFirebaseAppInstanceId);
        }

    }

    /**
     * Turns a finished lookup task into a Result for the waiting coroutine: a non-empty id
     * succeeds, anything else fails.
     */
    public static final class CompleteListener<TResult> implements OnCompleteListener {

        public final CancellableContinuation<Result<String>> continuation;

        @Override
        public final void onComplete(Task task) {
            try {
                Checks.checkNotNullParameter(MetadataUtils.decode(-3246158308L), task);
                // A failed task has no result to read: FailureListener resumes with its exception.
                if (task.getException() != null) return;
                String id = (String) task.getResult();
                Object value;
                // A null id is swapped for a fixed string before the emptiness check, so the
                // length call cannot throw.
                if (id == null) value = id = MetadataUtils.decode(-16131060196L);
                else value = id;
                // An empty id becomes a failed Result. For example, "" resumes with a failure, and
                // launchWithResult then substitutes its fallback string.
                boolean nonEmpty = id.length() != 0;
                Object outcome;
                if (nonEmpty) outcome = value;
                else outcome = ResultUtils.createFailure(new Throwable(MetadataUtils.decode(-20426027492L)));
                Result resumeValue = new Result<>(outcome);
                CancellableContinuation<Result<String>> target = this.continuation;
                if (!(target instanceof CancellableContinuation)) {
                    throw new Exception(MetadataUtils.decode(-127800209892L));
                }
                // Skips resuming when the coroutine is cancelled or was already resumed.
                boolean active = target.isActive();
                if (active) {
                    target.resumeWith(resumeValue);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public CompleteListener(CancellableContinuationImpl continuation) {
            this.continuation = continuation;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
