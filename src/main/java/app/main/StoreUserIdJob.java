/*
 * Records the key of a fetched SdkWithKeyPair as the view model's deviceId. The job runs in one
 * step with no suspension point and returns Unit.
 */
package app.main;

import com.core.models.SdkWithKeyPair;
import com.fenladex.WbScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
 c = "com.fenladex.WbScreenViewModel$2$1",
 f = "WbScreenViewModel.kt",
 l = {},
 m = "invokeSuspend")
public final class StoreUserIdJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final WbScreenViewModel viewModel;
  // Holds the SdkWithKeyPair passed to create. The body casts it back, so a value of any other
  // type throws ClassCastException.
  public Object label;
  
  public StoreUserIdJob(WbScreenViewModel model, Continuation<? super StoreUserIdJob> completion)
  {
    super(2, (Continuation) completion);
    this.viewModel = model;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    ResultKt.throwOnFailure(result);
    String key = ((SdkWithKeyPair)label).key;
    // Overwrites any earlier deviceId each time the job runs, so the key from the latest run wins.
    viewModel.deviceId = key;
    return Unit.INSTANCE;
  }
  
  @Override
  public final Object invoke(Object keyPair, Object completion)
  {
    // Each invoke creates a new job bound to the given pair, so this instance can be reused as a
    // callback across many deliveries.
    return ((StoreUserIdJob)(Continuation)create((SdkWithKeyPair)keyPair, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    StoreUserIdJob job = new StoreUserIdJob(viewModel, (Continuation) completion);
    job.label = value;
    return (Continuation<Unit>) (Continuation) job;
  }
}
