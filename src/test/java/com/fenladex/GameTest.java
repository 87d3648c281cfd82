/*
 * Plays the memory game that opens when the stored game flag is set: a background image plus
 * twelve card images. The test first watches the cards the view model picked flash in turn. It
 * then clicks wrong or out-of-order cards, which stay on the board, and finally clicks the picked
 * cards in order, which dims each one and sets the win flag only after the last.
 */
package com.fenladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.game.GameState;
import app.game.GameViewModel;
import game.dilemaure.wildmaneuvres.R;
import graphics.BorderColors;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PreferencesStore;
import runtime.ScreenNode;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static ScreenNode card(MainActivity activity, int idx) {
        // Image node 0 is the background, so card idx sits at position idx + 1.
        return AppRun.nodes(activity, "Image").get(idx + 1);
    }

    @Test
    public void j5PickedCardsFlashAndAreRemovedInOrder() {
        new PreferencesStore(RuntimeEnvironment.getApplication()).getPreferences().edit().putBoolean("IS_GAME", true).commit();
        MainActivity activity = AppRun.start();
        // 13 images means the background plus the twelve cards.
        AppRun.runUntil(() -> AppRun.nodes(activity, "Image").size() == 13);
        assertEquals(R.drawable.bg, AppRun.nodes(activity, "Image").get(0).resource);
        assertEquals(R.drawable.item_12, card(activity, 11).resource);
        GameViewModel viewModel = (GameViewModel) shared.ViewModels.create(GameViewModel.class, activity,
                activity.getDefaultViewModelCreationExtras(), AppRun.view(activity).composer);
        // The selection is copied because the view model empties it as cards are matched, as the
        // last assertion shows.
        List<Integer> picked = new ArrayList<>(((GameState) viewModel.state.getValue()).selected);
        assertEquals(3, picked.size());

        // The picked cards flash one after another, a second apart.
        for (int stage : picked) {
            // 10 ms into each step the card shows the selected border; the remaining 990 ms brings
            // the next card, so each picked card is lit for one second in turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            assertEquals(Long.valueOf(BorderColors.SELECTED), card(activity, stage).borderColor);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(990));
        }
        // The extra half second lets the last flash finish before any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Finds the first index that was not picked; for picks {0, 4, 7} this gives 1.
        int other = 0;
        while (picked.contains(other)) {
            other++;
        }
        // A wrong card and then a picked card out of order: neither is removed, so both stay at
        // full alpha.
        card(activity, other).click();
        card(activity, picked.get(1)).click();
        AppRun.runUntil(() -> true);
        assertEquals(1.0F, card(activity, other).alpha, 0.0F);
        assertEquals(1.0F, card(activity, picked.get(1)).alpha, 0.0F);

        for (int i = 0; i < picked.size(); i++) {
            card(activity, picked.get(i)).click();
            AppRun.runUntil(() -> true);
            // A removed card is drawn at 0.3 alpha.
            assertEquals(0.3F, card(activity, picked.get(i)).alpha, 0.0F);
            assertEquals(i == picked.size() - 1, ((GameState) viewModel.state.getValue()).isUserWin);
        }
        // The wrong card clicked earlier is still on the board after the win.
        assertFalse(((GameState) viewModel.state.getValue()).gameCards.get(other).removed);
        assertTrue(((GameState) viewModel.state.getValue()).selected.isEmpty());
    }
}
