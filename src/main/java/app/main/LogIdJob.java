/*
 * Wraps a one-step suspend lambda that writes the string it was created with to the debug log.
 * ViewModelSyncJob passes one to SdkKeyFetcher.fetchKeyPair along with OneSignalInitJob.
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
 c = "com.fenladex.WbScreenViewModel$2$3$2",
 f = "WbScreenViewModel.kt",
 l = {},
 m = "invokeSuspend")
public final class LogIdJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Holds the argument given to create. The body casts it to String, so a non-String argument
  // fails there with ClassCastException.
  public Object label;
  
  public LogIdJob(Continuation<? super LogIdJob> completion)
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
    // Each invoke builds a fresh job bound to the message and runs its body at once with Unit as
    // the resume value, so each call logs once and returns Unit.
    return ((LogIdJob)(Continuation)create((String)message, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    LogIdJob job = new LogIdJob((Continuation) completion);
    job.label = value;
    return (Continuation<Unit>) (Continuation) job;
  }
}
