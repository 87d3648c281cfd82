/*
 * Checks that the web screen's view model fetches key pairs from the backend and starts push
 * messaging with them. Every test stores a response with a token so the app opens the web screen,
 * and the local backend serves an APPSFLYER key and a ONESIGNAL key. When remote storage data
 * points at the backend, the view model takes the APPSFLYER value as its device id and initialises
 * OneSignal with the ONESIGNAL value. It uses the stored AppsFlyer id as the external user id only
 * when that id exists, and without remote storage data it does nothing.
 */
package com.fenladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import backend.BackendServer;
import com.core.models.BackendResponse;
import com.core.models.RemoteStorageData;
import com.onesignal.OneSignal;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private PreferencesStore preferences;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // OneSignal's fields are static, so they are reset to keep an earlier test's values from
        // satisfying the waits.
        OneSignal.appId = null;
        OneSignal.externalUserId = null;
        preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.saveResponse(new BackendResponse(false, null, "https://page.example/"));
        backend = BackendServer.start();
        backend.addKey("IO", "APPSFLYER", "device-42");
        backend.addKey("Default", "ONESIGNAL", "onesignal-app");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private WbScreenViewModel openWebScreen() {
        MainActivity activity = AppRun.start();
        AppRun.runUntil(() -> !AppRun.nodes(activity, "WebView").isEmpty());
        return AppRun.webScreenViewModel(activity);
    }

    @Test
    public void j8KeyPairsSetDeviceIdThenStartOneSignal() {
        // Points the view model at the local server; without this no keys are fetched.
        preferences.saveRemoteStorageData(new RemoteStorageData(backend.url()));
        preferences.getPreferences().edit().putString("APPSFLYER_ID", "af-1").commit();
        WbScreenViewModel viewModel = openWebScreen();
        // The keys are fetched off the main thread, so the test waits for OneSignal to get an app
        // id.
        AppRun.runUntil(() -> OneSignal.appId != null);
        assertEquals("device-42", viewModel.deviceId);
        assertEquals("onesignal-app", OneSignal.appId);
        assertEquals("af-1", OneSignal.externalUserId);
        // OneSignal is initialised with the application context, not the activity.
        assertSame(RuntimeEnvironment.getApplication(), OneSignal.appContext);
    }

    @Test
    public void j8WithoutAppsFlyerIdSkipsExternalUserId() {
        preferences.saveRemoteStorageData(new RemoteStorageData(backend.url()));
        openWebScreen();
        AppRun.runUntil(() -> OneSignal.appId != null);
        assertNull(OneSignal.externalUserId);
    }

    @Test
    public void j8WithoutRemoteStorageDataDoesNothing() throws Exception {
        WbScreenViewModel viewModel = openWebScreen();
        // There is nothing to wait for here, so the sleep gives any background fetch time to run
        // before the test checks that none happened.
        Thread.sleep(200);
        AppRun.runUntil(() -> true);
        assertNull(viewModel.deviceId);
        assertNull(OneSignal.appId);
    }
}
