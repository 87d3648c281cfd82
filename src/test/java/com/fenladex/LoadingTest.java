/*
 * Checks how the loading screen chooses the next screen from stored preferences and from a local
 * backend's answer. Each test seeds preferences or the backend, starts the app, and waits until
 * the route leaves "loading" or a dialog appears; "secondary" is the game and "file_chooser" the
 * web screen. A stored game flag skips the backend, and a stored response with a token opens the
 * page. A response with the promo flag shows a dialog first. A first run posts device data and
 * follows the returned token, or falls back to the game when there is no token or no server.
 */
package com.fenladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import backend.BackendServer;
import com.appsflyer.AppsFlyerLib;
import com.core.models.BackendResponse;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    /**
     * The token page the web screen is expected to load.
     */
    private static final String PAGE = "https://page.example/start";
    private PreferencesStore preferences;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        // A fresh local server for each test records every request body in received; tests set its
        // token to control the answer.
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.close();
        // The conversion data lives on the shared AppsFlyer instance, so it is cleared to keep it
        // out of the next test.
        AppsFlyerLib.getInstance().conversionData = null;
    }

    private MainActivity startAndLeaveLoading() {
        MainActivity activity = AppRun.start();
        // The promo dialog appears while the route is still "loading", so waiting on the route
        // alone would time out.
        AppRun.runUntil(() -> !"loading".equals(AppRun.route(activity)) || ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    @Test
    public void j2StoredGameFlagRoutesToGame() {
        preferences.getPreferences().edit().putBoolean("IS_GAME", true).commit();
        MainActivity activity = startAndLeaveLoading();
        assertEquals("secondary", AppRun.route(activity));
        // With the game flag stored, no request reaches the backend.
        assertTrue(backend.received.isEmpty());
    }

    @Test
    public void j2StoredTokenRoutesToWebScreen() {
        preferences.saveResponse(new BackendResponse(false, null, PAGE));
        MainActivity activity = startAndLeaveLoading();
        assertEquals("file_chooser", AppRun.route(activity));
        WebView webView = (WebView) AppRun.nodes(activity, "WebView").get(0).view;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // Following a token never sets the game flag.
        assertFalse(preferences.getPreferences().getBoolean("IS_GAME", false));
    }

    @Test
    public void j4PromoDialogAcceptedMarksFirstRunDone() {
        // The promo flag is on here, and the dialog shows the second argument as its message.
        preferences.saveResponse(new BackendResponse(true, "https://promo.example/", PAGE));
        MainActivity activity = startAndLeaveLoading();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("https://promo.example/", shadowOf(dialog).getMessage().toString());
        // Accepting goes to the game and stores the game flag, so later starts skip the backend.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.runUntil(() -> "secondary".equals(AppRun.route(activity)));
        assertTrue(preferences.getPreferences().getBoolean("IS_GAME", false));
    }

    @Test
    public void j4PromoDialogDeclinedGoesNext() {
        preferences.saveResponse(new BackendResponse(true, "https://promo.example/", PAGE));
        MainActivity activity = startAndLeaveLoading();
        // Declining goes on to the web page and leaves the game flag unset.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.runUntil(() -> "file_chooser".equals(AppRun.route(activity)));
        assertFalse(preferences.getPreferences().getBoolean("IS_GAME", false));
    }

    @Test
    public void j3FirstRunSendsDeviceDataAndFollowsToken() throws Exception {
        backend.token = PAGE;
        // The conversion data fields are copied into the request under the same names.
        AppsFlyerLib.getInstance().conversionData = Collections.singletonMap("CONVERSION_FIELD_1", "organic");
        MainActivity activity = startAndLeaveLoading();
        assertEquals("file_chooser", AppRun.route(activity));
        JSONObject sent = backend.received.get(0);
        assertEquals("5d0c2f3a9b1e4c77", sent.getString("ANDROID_ID"));
        assertEquals("organic", sent.getString("CONVERSION_FIELD_1"));
        assertEquals(sent.getString("APPSFLYER_UID"), preferences.getPreferences().getString("APPSFLYER_ID", null));
        assertTrue(sent.getString("FIREBASE_APP_INSTANCE_ID").length() > 0);
        // The request carries exactly 17 fields, so any added or dropped field fails this test.
        assertEquals(17, sent.length());
        // The answer is stored with the promo flag off, and the backend URL is kept as remote
        // storage data, which PushTest relies on.
        assertEquals(new BackendResponse(false, null, PAGE), preferences.getBackendResponse());
        assertEquals(backend.url(), preferences.getRemoteStorageData().url);
    }

    @Test
    public void j3UnreachableBackendEndsInGame() {
        // Closing the server before start makes the request fail; nothing is stored and the game
        // is shown.
        backend.close();
        MainActivity activity = startAndLeaveLoading();
        assertEquals("secondary", AppRun.route(activity));
        assertNull(preferences.getBackendResponse());
    }

    @Test
    public void j3FirstRunWithoutTokenEndsInGame() {
        MainActivity activity = startAndLeaveLoading();
        assertEquals("secondary", AppRun.route(activity));
        assertEquals(1, backend.received.size());
        // With no token set on the server, the answer is still stored, with a null token, and the
        // game flag is set.
        assertNull(preferences.getBackendResponse().token);
        assertTrue(preferences.getPreferences().getBoolean("IS_GAME", false));
    }
}
