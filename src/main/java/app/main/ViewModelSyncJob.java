/*
 * Runs a two-step coroutine for WbScreenViewModel. It reads RemoteStorageData from the preferences
 * and calls SdkKeyFetcher.fetchKeyPair in IO mode with StoreUserIdJob and LogMessageJob. It then
 * reads the data again and calls fetchKeyPair in Default mode with OneSignalInitJob and LogIdJob.
 * The label field records which call may have suspended, so a resume continues at the right step.
 */
package app.main;

import com.core.models.RemoteStorageData;
import com.fenladex.WbScreenViewModel;
import fetch.FetchMode;
import keys.SdkKeyFetcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import prefs.PreferencesStore;
import metadata.MetadataUtils;

@DebugMetadata(
 c = "com.fenladex.WbScreenViewModel$2",
 f = "WbScreenViewModel.kt",
 l = {84, 94},
 m = "invokeSuspend")
public final class ViewModelSyncJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Takes the values 0 before start, 1 after the first fetch is issued and 2 after the second. Any
  // other value makes invokeSuspend throw IllegalStateException.
  public int label;
  
  public final WbScreenViewModel viewModel;
  
  public ViewModelSyncJob(WbScreenViewModel model, Continuation<? super ViewModelSyncJob> completion)
  {
    super(2, (Continuation) completion);
    this.viewModel = model;
  }
  
  // First stores the key pair fetched in IO mode, then starts OneSignal with the one fetched in Default mode.
  @Override
  public final Object invokeSuspend(Object result)
  {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = label;
    RemoteStorageData data;
    if (i != 0)
    {
      if (i != 1)
      {
        if (i == 2)
        {
          ResultKt.throwOnFailure(result);
          return Unit.INSTANCE;
        }
        throw new IllegalStateException(MetadataUtils.decode(-6890230439635927680L));
      }
      // A resume at label 1 falls through to the second read and fetch below.
      ResultKt.throwOnFailure(result);
    }
    else
    {
      ResultKt.throwOnFailure(result);
      data = ((PreferencesStore) viewModel.preferences).getRemoteStorageData();
      // With no stored data the first fetch is skipped and label stays 0, so control goes straight
      // to the second read.
      if (data != null)
      {
        FetchMode mode = FetchMode.IO;
        LogMessageJob logMessageJob = new LogMessageJob(null);
        StoreUserIdJob storeUserIdJob = new StoreUserIdJob(viewModel, null);
        // Set before the call so that, if fetchKeyPair suspends, the resume enters the label 1
        // branch instead of starting over.
        label = 1;
        if (SdkKeyFetcher.fetchKeyPair(data, mode, storeUserIdJob, logMessageJob, this) == suspended) {
          return suspended;
        }
      }
    }
    // Reached from a fresh start or a resume at label 1. A null read here ends the job with Unit
    // without starting OneSignal.
    data = ((PreferencesStore) viewModel.preferences).getRemoteStorageData();
    if (data != null)
    {
      FetchMode mode = FetchMode.Default;
      OneSignalInitJob oneSignalInitJob = new OneSignalInitJob(viewModel, null);
      LogIdJob logIdJob = new LogIdJob(null);
      label = 2;
      if (SdkKeyFetcher.fetchKeyPair(data, mode, oneSignalInitJob, logIdJob, this) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }
  
  @Override
  public final Object invoke(Object receiver, Object completion)
  {
    // The CoroutineScope receiver is only cast, not kept, since create ignores its value argument.
    return ((ViewModelSyncJob)(Continuation)create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    return (Continuation<Unit>) (Continuation) new ViewModelSyncJob(viewModel, (Continuation) completion);
  }
}
