/*
 * Starts the OneSignal SDK from a fetched SdkWithKeyPair. The body logs the key, then builds a
 * PushConfig through the view model's repository from that key and the id stored under
 * "APPSFLYER_ID". It then sets OneSignal's log levels and, when the config has one, an external
 * user id. Last, it sets the app id and initializes with the config's context. The view model's
 * repository and preferences are read but never written.
 */
package app.main;

import com.core.models.SdkWithKeyPair;
import com.fenladex.WbScreenViewModel;
import com.onesignal.OneSignal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.DebugLog;
import push.PushConfig;
import push.config.PushConfigRepository;
import prefs.PreferencesStore;
import metadata.MetadataUtils;

@DebugMetadata(
 c = "com.fenladex.WbScreenViewModel$2$3$1",
 f = "WbScreenViewModel.kt",
 l = {98},
 m = "invokeSuspend")
public final class OneSignalInitJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Resume state. 0 means the body has not run and 1 is the only accepted resume state; any other
  // nonzero value throws IllegalStateException.
  public int label;
  
  // Set by create. Its key feeds both the first log line and createConfig.
  public Object keyPair;
  
  public final WbScreenViewModel viewModel;
  
  public OneSignalInitJob(WbScreenViewModel model, Continuation<? super OneSignalInitJob> completion)
  {
    super(2, (Continuation) completion);
    this.viewModel = model;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = label;
    if (i != 0)
    {
      if (i == 1)
      {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
      throw new IllegalStateException(MetadataUtils.decode(-6890227050906731136L));
    }
    ResultKt.throwOnFailure(result);
    SdkWithKeyPair pair = (SdkWithKeyPair)keyPair;
    DebugLog.debug(MetadataUtils.decode(-6890226900582875776L) + pair.key);
    WbScreenViewModel model = viewModel;
    PushConfigRepository repository = model.repository;
    // A missing preference yields null here, which the check below replaces.
    String storedId = ((PreferencesStore) model.preferences).getPreferences().getString("APPSFLYER_ID", null);
    String appsFlyerId = storedId;
    // Falls back to a default id when none is stored
    if (storedId == null) {
      appsFlyerId = MetadataUtils.decode(-6890227046611763840L);
    }
    PushConfig config = repository.createConfig(pair.key, appsFlyerId);
    // Marks the job as past its start, so a second invokeSuspend on the same instance takes the
    // label 1 branch and returns Unit without repeating the setup.
    label = 1;
    // Set before setExternalUserId, setAppId and initWithContext, so those calls already run with
    // these levels.
    OneSignal.logCatLevel = 7;
    OneSignal.visualLogLevel = 3;
    String appId = config.appId;
    StringBuilder message = new StringBuilder();
    message.append("AAA Launching OneSignal ");
    message.append(appId);
    DebugLog.debug(message.toString());
    String externalUserId = config.externalUserId;
    // i is reused as a flag that is 1 only for a non-empty external id, so an empty id skips
    // setExternalUserId. A null id would throw NullPointerException at length().
    if (externalUserId.length() <= 0) {
      i = 0;
    } else {
      i = 1;
    }
    if (i != 0)
    {
      message = new StringBuilder();
      message.append("AAA setExternalUserId ");
      message.append(externalUserId);
      DebugLog.info(message.toString());
      OneSignal.setExternalUserId(externalUserId, null);
    }
    // The app id is set before initWithContext, which receives the context held in the config.
    OneSignal.setAppId(appId);
    OneSignal.initWithContext(config.appContext);
    if (Unit.INSTANCE == suspended) {
      return suspended;
    }
    return Unit.INSTANCE;
  }
  
  @Override
  public final Object invoke(Object value, Object completion)
  {
    return ((OneSignalInitJob)(Continuation)create((SdkWithKeyPair)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    OneSignalInitJob job = new OneSignalInitJob(viewModel, (Continuation) completion);
    job.keyPair = value;
    return (Continuation<Unit>) (Continuation) job;
  }
}
