/*
 * Exercises the web screen opened from a stored token: data the page posts through the JavaScript
 * bridge, the delayed saving of the first finished URL, and the file chooser that answers the
 * page's upload request. Setup stores a response whose token is PAGE and waits for the WebView
 * node. The tests then call the WebView's registered client, chrome client and interface directly,
 * as the page would.
 */
package com.fenladex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.WebView;

import app.camera.UrlDataBridge;
import com.core.models.BackendResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import prefs.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private static final String PAGE = "https://page.example/start";
    private PreferencesStore preferences;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void startOnWebScreen() {
        preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.saveResponse(new BackendResponse(false, null, PAGE));
        activity = AppRun.start();
        AppRun.runUntil(() -> !AppRun.nodes(activity, "WebView").isEmpty());
        webView = (WebView) AppRun.nodes(activity, "WebView").get(0).view;
    }

    @Test
    public void j6PageDataReachesViewModelAndTimerStoresUrlOnce() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        ((UrlDataBridge) shadowOf(webView).getJavascriptInterface("Android")).onData("score=7");
        // The log line names the host of the loaded page along with the posted data.
        assertTrue(ShadowLog.getLogsForTag("DebugLog").stream().anyMatch(log -> log.msg.equals("Data from page.example: score=7")));

        // A finished page starts a timer: at 14 s the stored token is still PAGE, and at 15 s it
        // becomes the finished URL and the first-load flag is cleared.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://page.example/next");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals(PAGE, preferences.getBackendResponse().token);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("https://page.example/next", preferences.getBackendResponse().token);
        assertFalse(preferences.getPreferences().getBoolean("IS_PAGE_FIRST_LOADED", true));

        // Once the first-load flag is false, later page loads never replace the token, even after
        // 20 s.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://page.example/later");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("https://page.example/next", preferences.getBackendResponse().token);
    }

    @Test
    public void j7FileRequestLaunchesChooserAndAnswersThePage() {
        List<Uri[]> answers = new ArrayList<>();
        // answers collects every value passed to the page's callback, one entry per chooser
        // result.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        // The chooser wraps a pick intent and offers an initial intent whose output is a content
        // URI on the app's provider.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        Uri prepared = ((Intent) initial[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", prepared.getScheme());
        assertEquals("game.dilemaure.wildmaneuvres.provider", prepared.getAuthority());

        Uri picked = Uri.parse("content://media/external/images/1");
        // Three results show how the answer is chosen: returned data gives its URI, OK without
        // data gives the prepared output URI, and cancel gives null.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new Uri[] {picked}, answers.get(0));
        assertArrayEquals(new Uri[] {prepared}, answers.get(1));
        assertNull(answers.get(2));
    }
}
