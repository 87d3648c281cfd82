/*
 * Wraps a one-step suspend lambda that writes the string it was created with to the debug log.
 * ViewModelSyncJob hands one to the IO-mode fetchKeyPair call next to StoreUserIdJob.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;

@DebugMetadata(
 c = "com.fenladex.WbScreenViewModel$2$2",
 f = "WbScreenViewModel.kt",
 l = {},
 m = "invokeSuspend")
public final class LogMessageJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Holds the value passed to create rather than a state index. The body casts it to String, so
  // any other type throws ClassCastException.
  public Object label;
  
  public LogMessageJob(Continuation<? super LogMessageJob> completion)
  {
    super(2, (Continuation) completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    ResultKt.throwOnFailure(result);
    DebugLog.debug((String)label);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Object invoke(Object message, Object completion)
  {
    // A new job is created per invoke, so this instance can serve as a reusable callback; each
    // call logs once and returns Unit.
    return ((LogMessageJob)(Continuation)create((String)message, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    LogMessageJob job = new LogMessageJob((Continuation) completion);
    job.label = value;
    return (Continuation<Unit>) (Continuation) job;
  }
}
