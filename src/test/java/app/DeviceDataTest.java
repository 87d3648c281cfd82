/*
 * Robolectric tests for the data gathered on first run. They cover the conversion fields and the
 * three kinds of failure from the appsFlyer call, the fourteen device-information values with
 * their fallbacks, and the Firebase app instance id with its fallback. Suspend functions are
 * driven from Java with runBlocking, and the Firebase call runs on another thread so the main
 * looper can be turned meanwhile. resetServices restores the shared AppsFlyer and Firebase
 * singletons after each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import app.appsflyer.AppsFlyerContextKtKt;
import app.device.info.DeviceInfoCollector;
import com.fenladex.AppRun;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import errors.AppsFlyerError;
import errors.ConversionDataError;
import errors.EmptyConversionDataError;
import firebase.analytics.FirebaseAnalyticsZm;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.DeviceInfoKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetServices() {
        // The tests set fields on these singletons directly, so each field is cleared or restored
        // here to keep one test's setup out of the next.
        AppsFlyerLib lib = AppsFlyerLib.getInstance();
        lib.conversionData = null;
        lib.conversionError = null;
        lib.startError = null;
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
        FirebaseAnalytics.getInstance(context).executor = null;
    }

    /** The value inside the Result the call answered; from Java a failed Result arrives thrown. */
    private static Object appsFlyer(Context context) {
        try {
            // The dev key is fixed, and the lambda hands runBlocking's continuation straight to
            // the suspend call.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppsFlyerContextKtKt.appsFlyer(context, "dev-key", cont));
        } catch (Throwable failure) {
            // Returning the Throwable instead of rethrowing it lets tests cast it to the expected
            // error type and read its code.
            return failure;
        }
    }

    @Test
    public void j9AppsFlyerGivesUidAndMatchedConversionFields() throws Exception {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CONVERSION_FIELD_2", 5);
        data.put("CONVERSION_FIELD_3", null);
        data.put("conversion_field_4", "x");
        AppsFlyerLib.getInstance().conversionData = data;
        // Only CONVERSION_FIELD_2 survives: its 5 becomes "5", the null value is dropped, and the
        // lowercase conversion_field_4 matches no key. The AppsFlyer UID is added alongside.
        Map<DeviceInfoKeys, String> expected = new HashMap<>();
        expected.put(DeviceInfoKeys.APPSFLYER_UID, AppsFlyerLib.getInstance().getAppsFlyerUID(context));
        expected.put(DeviceInfoKeys.CONVERSION_FIELD_2, "5");
        assertEquals(expected, appsFlyer(context));
    }

    @Test
    public void j9AppsFlyerFailuresCarryTheirCodes() throws Exception {
        // With neither conversion data nor an error set, the call fails with an empty-data error
        // whose code is 0.
        assertEquals(0, ((EmptyConversionDataError) appsFlyer(context)).code);
        AppsFlyerLib.getInstance().conversionError = "no network";
        ConversionDataError conversion = (ConversionDataError) appsFlyer(context);
        assertEquals("no network", conversion.getMessage());
        assertEquals(0, conversion.code);
        // The start error wins even though the conversion error is still set. Its message joins a
        // fixed prefix, the code 41 and the text, and its own code is 1.
        AppsFlyerLib.getInstance().startError = "bad key";
        AppsFlyerLib.getInstance().startErrorCode = 41;
        AppsFlyerError start = (AppsFlyerError) appsFlyer(context);
        assertEquals("AAA Error initializing appsflyer 41, bad key", start.getMessage());
        assertEquals(1, start.code);
    }

    private Map<DeviceInfoKeys, String> deviceInformation() throws Exception {
        return (Map<DeviceInfoKeys, String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DeviceInfoCollector.INSTANCE.getAllDeviceInformation(context, cont));
    }

    @Test
    public void j10DeviceInformationHasFourteenValuesWithFallbacks() throws Exception {
        // Unset settings fall back to fixed values instead of being left out, which keeps all
        // fourteen entries in the map.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        Map<DeviceInfoKeys, String> info = deviceInformation();
        assertEquals(14, info.size());
        assertEquals("a1", info.get(DeviceInfoKeys.ANDROID_ID));
        assertEquals("-1", info.get(DeviceInfoKeys.BOOT_COUNT));
        assertEquals("", info.get(DeviceInfoKeys.DEVICE_ALIAS));
        assertEquals("false", info.get(DeviceInfoKeys.ADB_ENABLED));
        assertEquals("false", info.get(DeviceInfoKeys.VPN_CONNECTED));
        assertEquals("en", info.get(DeviceInfoKeys.LANGUAGE));

        // Values written after the first call show up in the next one, so each call reads the
        // settings afresh.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 7);
        Settings.Global.putString(context.getContentResolver(), Settings.Global.DEVICE_NAME, "Kitchen tablet");
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        // A value of 2, not just 1, reads as "true".
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.STAY_ON_WHILE_PLUGGED_IN, 2);
        info = deviceInformation();
        assertEquals("7", info.get(DeviceInfoKeys.BOOT_COUNT));
        assertEquals("Kitchen tablet", info.get(DeviceInfoKeys.DEVICE_ALIAS));
        assertEquals("true", info.get(DeviceInfoKeys.ADB_ENABLED));
        assertEquals("true", info.get(DeviceInfoKeys.STAY_ON_WHILE_PLUGGED));
    }

    /** Runs launchWithResult off the main thread while the main looper delivers its task. */
    private static Map<DeviceInfoKeys, String> instanceId(FirebaseAnalyticsZm analytics) throws Exception {
        // Blocks on the common pool instead of this thread, because this thread must keep looping
        // in runUntil for the main-looper task to arrive.
        CompletableFuture<Object> future = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> analytics.launchWithResult(cont));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which a Supplier cannot throw, so it
                // is wrapped.
                throw new IllegalStateException(e);
            }
        });
        AppRun.runUntil(future::isDone);
        // If the worker failed, get rethrows that failure wrapped in an ExecutionException.
        return (Map<DeviceInfoKeys, String>) future.get();
    }

    @Test
    public void j11FirebaseGivesAppInstanceIdOrFallback() throws Exception {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);
        // Cleared first so the next checks can show whether each call set a screen name.
        firebase.measurementClient.currentScreen = null;
        String id = instanceId(new FirebaseAnalyticsZm(context, "")).get(DeviceInfoKeys.FIREBASE_APP_INSTANCE_ID);
        assertEquals(32, id.length());
        // An empty screen name leaves currentScreen untouched.
        assertNull(firebase.measurementClient.currentScreen);
        // A second instance returns the same id, and its non-empty name reaches the measurement
        // client.
        assertEquals(id, instanceId(new FirebaseAnalyticsZm(context, "Loading")).get(DeviceInfoKeys.FIREBASE_APP_INSTANCE_ID));
        assertEquals("Loading", firebase.measurementClient.currentScreen);

        firebase.setAnalyticsCollectionEnabled(false);
        // With collection off, the map holds only the id key, set to empty.
        Map<DeviceInfoKeys, String> fallback = instanceId(new FirebaseAnalyticsZm(context, ""));
        assertEquals(1, fallback.size());
        assertEquals("", fallback.get(DeviceInfoKeys.FIREBASE_APP_INSTANCE_ID));

        firebase.setAnalyticsCollectionEnabled(true);
        // A shut-down executor also yields the empty id; resetServices nulls the executor
        // afterwards.
        firebase.executor.shutdown();
        assertEquals("", instanceId(new FirebaseAnalyticsZm(context, "")).get(DeviceInfoKeys.FIREBASE_APP_INSTANCE_ID));
    }
}
