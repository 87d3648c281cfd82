/*
 * Holds the game state in a MutableStateFlow, which starts from an empty GameState and is exposed
 * read-only through state. It updates that state with compare-and-set retry loops that rebuild the
 * card list on each attempt.
 */
package app.game;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class GameViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public GameViewModel() {
        this.mutableState = StateFlowKt.MutableStateFlow(new GameState(0));
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    /**
     * Sets borderVisible on every card whose idx matches, using mask 11 to keep that card's other
     * fields. If no card matches, a new list with the same content is still written. Mask 6 keeps
     * selected and the win flag, so the local isUserWin never reaches the state.
     */
    public static final void setCardBorderVisible(GameViewModel viewModel, int idx, boolean visible) {
        Object value;
        MutableStateFlow flow = viewModel.mutableState;
        Object old;
        boolean isUserWin;
        GameState gameState;
        ArrayList newCards;
        // Retry until the update is applied to an unchanged state
        do {
            old = value = flow.getValue();
            gameState = (GameState) value;
            isUserWin = false;
            List<GameCard> cards = gameState.gameCards;
            newCards = new ArrayList<GameCard>(CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (GameCard card : cards) {
                if (card.idx == idx) {
                    card = GameCard.copy$default(card, visible, isUserWin, 11);
                }
                newCards.add(card);
            }
        } while (!flow.compareAndSet(old, GameState.copy$default(gameState, newCards, null, isUserWin, 6)));
    }
}
