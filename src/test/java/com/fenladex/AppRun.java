/*
 * Launches MainActivity under Robolectric and reads what its Compose content has rendered. start
 * seeds an Android id and then runs the activity through its full setup. view, route and nodes all
 * read the ComposeView that is the first child of the content frame, so they need an activity from
 * start. runUntil drives the main looper until a condition holds or ten seconds pass, and tests
 * call it after clicks and background work.
 */
package com.fenladex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import runtime.ScreenNode;

/** Runs the started app as the host would and reads its screen. */
public final class AppRun {
    private AppRun() {
    }

    /** Starts the app as the launcher does, on a device that has an Android id as real ones do. */
    public static MainActivity start() {
        // The id is seeded before the activity is built, so code that reads it during startup sees
        // a value; LoadingTest expects this exact string in the data sent to the backend.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d0c2f3a9b1e4c77");
        // setup takes the activity through create, start and resume to visible, so the first
        // screen is composed by the time this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static ComposeView view(MainActivity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static String route(MainActivity activity) {
        // Tests compare this route against names such as "loading", "secondary" and "file_chooser"
        // to tell which screen is shown.
        return view(activity).composer.route;
    }

    /**
     * Returns the composed nodes of one kind in the composer's order, or an empty list when none
     * match.
     */
    public static List<ScreenNode> nodes(MainActivity activity, String kind) {
        List<ScreenNode> found = new ArrayList<>();
        for (ScreenNode node : view(activity).composer.nodes) {
            if (node.kind.equals(kind)) {
                found.add(node);
            }
        }
        return found;
    }

    /** The web screen's view model, as the screen itself gets it. */
    public static WbScreenViewModel webScreenViewModel(MainActivity activity) {
        // Goes through the same factory, creation extras and composer as the screen, so the test
        // holds the instance the screen uses rather than a separate one.
        return (WbScreenViewModel) shared.ViewModels.create(WbScreenViewModel.class, activity,
                activity.getDefaultViewModelCreationExtras(), view(activity).composer);
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check, so work that is already posted runs first;
            // runUntil(() -> true) is used only to flush the looper once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("The app did not get there in time");
            }
            try {
                // The short sleep gives background threads time to post their results back to the
                // main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
