/*
 * One class serves as four unrelated callbacks, and each one casts the shared host object to the
 * type it expects. The four are the file chooser activity result, a messaging registration
 * response, a service bridge task completion, and a future completer dispatch. Only the method
 * that matches the host's real type can be called; the others throw ClassCastException. When a
 * WebView file callback is pending, the activity result path answers it with a URI array or with
 * null.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.camera.ChooserIntentFactory;
import com.fenladex.MainActivity;
import futures.FutureAdapter;
import futures.ResultSink;
import inject.DeferredValue;
import inject.ValueProvider;
import kotlin.Lazy;
import payload.Payload;
import runtime.Checks;
import app.platform.Session;
import tasks.SuccessCallback;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import app.transport.BackgroundServiceBridge;

import java.io.IOException;

public final class FileChooserResultHandler
        implements ActivityResultCallback, DeferredValue.Handler, SuccessCallback, TaskContinuation {
    /**
     * Untyped target whose runtime type decides which callback method is valid; it is set once by
     * the constructor.
     */
    public final Object host;

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = (MainActivity) this.host;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MainActivity.REQUEST_NONE;
        Checks.checkNotNullParameter("this$0", activity);
        // -1 is Activity.RESULT_OK. Any other code, including a cancel, completes the pending
        // request with null.
        if (activityResult.getResultCode() != -1) {
            ValueCallback valueCallback = activity.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                return;
            }
            return;
        }
        Intent intent = activityResult.getData();
        if (intent == null || intent.getData() == null) {
            // No data in the result: fall back to the output URI prepared for the chooser
            Lazy appStateLazy = activity.appStateLazy;
            // If the chooser factory prepared an output URI, that single URI is returned. If it
            // did not, the callback gets null.
            if (((ChooserIntentFactory) appStateLazy.getValue()).getOutputUri() != null) {
                ValueCallback valueCallback2 = activity.filePathCallback;
                if (valueCallback2 != null) {
                    Uri output = ((ChooserIntentFactory) appStateLazy.getValue()).getOutputUri();
                    Checks.checkNotNullExpressionValue(output);
                    valueCallback2.onReceiveValue(new Uri[]{output});
                    return;
                }
                return;
            }
            ValueCallback valueCallback3 = activity.filePathCallback;
            if (valueCallback3 != null) {
                valueCallback3.onReceiveValue(null);
                return;
            }
            return;
        }
        // Normal case: the picked content URI is returned as a one-element array.
        ValueCallback valueCallback4 = activity.filePathCallback;
        if (valueCallback4 != null) {
            Uri data = intent.getData();
            Checks.checkNotNullExpressionValue(data);
            valueCallback4.onReceiveValue(new Uri[]{data});
        }
    }

    @Override
    public final Object extractRegistrationId(TaskHandle task) throws IOException {
        com.google.firebase.messaging.GmsRpc messaging = (com.google.firebase.messaging.GmsRpc) this.host;
        messaging.getClass();
        Bundle bundle = (Bundle) task.getResult();
        // A missing result bundle is treated the same as an unavailable service.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string2 = bundle.getString("error");
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public final void onTaskComplete(ValueProvider provider) {
        BackgroundServiceBridge transportHolder = (BackgroundServiceBridge) this.host;
        transportHolder.getClass();
        Session serviceHandle = (Session) provider.get();
        transportHolder.currentService.set(serviceHandle);
    }

    @Override
    public final void onDispatch(Object message) {
        FutureAdapter.Completer completer = (FutureAdapter.Completer) this.host;
        ((Payload) message).getClass();
        ((ResultSink) completer).accept(null);
    }

    public FileChooserResultHandler(Object obj) {
        this.host = obj;
    }
}
