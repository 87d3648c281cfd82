/*
 * Callback run with a card. When the card's idx equals the first selected index, one
 * compare-and-set update removes that index from the selection and marks the card removed. If the
 * selection is then empty, a second update sets the win flag. An empty selection, or a different
 * first index, leaves the state untouched.
 */
package app.game;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Function1;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoveMatchesAction extends Lambda implements Function1 {
    public final GameViewModel $viewModel;

    public RemoveMatchesAction(GameViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((GameCard) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GameCard gameCard) {
        Checks.checkNotNullParameter("gameCard", gameCard);
        GameViewModel viewModel = this.$viewModel;
        MutableStateFlow flow = viewModel.mutableState;
        boolean matched = false;
        // Read from a single snapshot before the update loop, so every retry filters by this same
        // number.
        Integer num = (Integer) CollectionsKt.firstOrNull(((GameState) flow.getValue()).selected);
        if (num != null && gameCard.idx == num.intValue()) {
            MutableStateFlow flow2 = viewModel.mutableState;
            Object old;
            GameState gameState;
            ArrayList selected;
            boolean isUserWin;
            ArrayList gameCards;
            // Retry until the update is applied to an unchanged state
            do {
                Object value;
                old = value = flow2.getValue();
                gameState = (GameState) value;
                List<Integer> list = gameState.selected;
                selected = new ArrayList<Integer>();
                // Drops every occurrence of num, including duplicates: [3, 5] with num 3 becomes
                // [5].
                for (Object item : list) {
                    if (((Number) item).intValue() != num.intValue()) {
                        selected.add(item);
                    }
                }
                isUserWin = false;
                List<GameCard> cards = gameState.gameCards;
                gameCards = new ArrayList<GameCard>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                for (GameCard card : cards) {
                    if (card.idx == gameCard.idx) {
                        // Mask 7 sets removed to true and keeps idx, image and borderVisible from
                        // the card, so the false argument has no effect.
                        card = GameCard.copy$default(card, false, true, 7);
                    }
                    gameCards.add(card);
                }
            } while (!flow2.compareAndSet(old, GameState.copy$default(gameState, gameCards, selected, isUserWin, 4)));
            matched = true;
        }
        // Reads the state again after the first update. A selection of [3] matched on 3 is now
        // empty, so the win flag is set while mask 3 keeps both lists.
        if (matched && ((GameState) this.$viewModel.mutableState.getValue()).selected.isEmpty()) {
            Object value;
            MutableStateFlow flow3 = this.$viewModel.mutableState;
            do {
                value = flow3.getValue();
            } while (!flow3.compareAndSet(value, GameState.copy$default((GameState) value, null, null, true, 3)));
        }
    }
}
