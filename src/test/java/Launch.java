/*
 * A Robolectric run that starts the main activity against a local backend. The backend's token,
 * promo and SDK keys come from system properties. The run waits until the route leaves loading or
 * a dialog appears, then prints the route, the composed screen nodes and any showing dialog. If
 * keys were given and a WebView is shown, it also waits for and prints the OneSignal push setup.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import backend.BackendServer;
import com.fenladex.AppRun;
import com.fenladex.MainActivity;
import com.fenladex.WbScreenViewModel;
import com.onesignal.OneSignal;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import runtime.ScreenNode;

/**
 * Starts the app as the launcher would, with the stand-in backend on this machine, and prints what
 * the screen shows. Backend settings: -Dlaunch.token=URL, -Dlaunch.promoUrl=URL (shows the promo),
 * -Dlaunch.keys=mode:sdk:key,... (the SDK keys; the web screen's push setup is printed).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            backend.token = System.getProperty("launch.token");
            backend.promoUrl = System.getProperty("launch.promoUrl");
            backend.promo = backend.promoUrl != null;
            String keys = System.getProperty("launch.keys");
            for (String entry : keys == null ? new String[0] : keys.split(",")) {
                // The split stops at three parts, so a key containing colons stays whole:
                // "a:onesignal:k:1" gives "a", "onesignal" and "k:1". An entry with fewer than two
                // colons has no pair[2] and throws.
                String[] pair = entry.split(":", 3);
                backend.addKey(pair[0], pair[1], pair[2]);
            }
            MainActivity activity = AppRun.start();
            // The wait ends on whichever comes first, a route other than loading or the existence
            // of any alert dialog.
            AppRun.runUntil(() -> !"loading".equals(AppRun.route(activity)) || ShadowAlertDialog.getLatestAlertDialog() != null);
            // A further half second of main-looper time lets posted work run before the screen is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("Route: " + AppRun.route(activity));
            for (ScreenNode node : AppRun.view(activity).composer.nodes) {
                String shown = node.toString();
                if (node.resource != 0) {
                    // Node text carries numeric resource ids, so each id is replaced by the
                    // resource's entry name.
                    shown = shown.replace("resource=" + node.resource, activity.getResources().getResourceEntryName(node.resource));
                }
                System.out.println("  " + shown);
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf(dialog).getMessage());
            }
            if (keys != null && !AppRun.nodes(activity, "WebView").isEmpty()) {
                // The push details are printed only after OneSignal has an app id.
                AppRun.runUntil(() -> OneSignal.appId != null);
                WbScreenViewModel web = AppRun.webScreenViewModel(activity);
                System.out.println("Push: OneSignal app id " + OneSignal.appId + ", external user id " + OneSignal.externalUserId
                        + ", deviceId " + web.deviceId);
            }
        }
    }
}
