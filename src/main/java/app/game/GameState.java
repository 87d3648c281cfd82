/*
 * Immutable snapshot of a game: the card list, the list of selected card indices and a win flag,
 * compared and hashed by value. New states are built through copy$default rather than by changing
 * an existing one. The constructor stores the lists exactly as passed in.
 */
package app.game;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

public final class GameState {
    public final List<GameCard> gameCards;
    public final boolean isUserWin;
    public final List<Integer> selected;

    /**
     * The int argument is ignored; the result has two empty lists and no win.
     */
    public GameState(int i) {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, false);
    }

    public GameState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameState)) {
            return false;
        }
        GameState other = (GameState) obj;
        return Checks.areEqual(this.gameCards, other.gameCards) && Checks.areEqual(this.selected, other.selected) && this.isUserWin == other.isUserWin;
    }

    @Override
    public final int hashCode() {
        return (this.isUserWin ? 1 : 0) + ((this.selected.hashCode() + (this.gameCards.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GameState(gameCards=" + this.gameCards + ", selected=" + this.selected + ", isUserWin=" + this.isUserWin + ")";
    }

    public GameState(List<GameCard> gameCards, List<Integer> selected, boolean isUserWin) {
        Checks.checkNotNullParameter("gameCards", gameCards);
        Checks.checkNotNullParameter("selected", selected);
        this.gameCards = gameCards;
        this.selected = selected;
        this.isUserWin = isUserWin;
    }

    /**
     * Mask bit 1 keeps state's gameCards, bit 2 its selected list and bit 4 its win flag; each
     * cleared bit uses the matching argument. For example, mask 3 keeps both lists and only sets
     * isUserWin, while mask 6 replaces only gameCards.
     */
    public static GameState copy$default(GameState state, ArrayList gameCards, ArrayList selected, boolean isUserWin, int mask) {
        List list = gameCards;
        if ((mask & 1) != 0) {
            list = state.gameCards;
        }
        List list2 = selected;
        if ((mask & 2) != 0) {
            list2 = state.selected;
        }
        boolean newIsUserWin = isUserWin;
        if ((mask & 4) != 0) {
            newIsUserWin = state.isUserWin;
        }
        // Dereferences state so that a null state fails here, before the list checks.
        state.getClass();
        Checks.checkNotNullParameter("gameCards", list);
        Checks.checkNotNullParameter("selected", list2);
        return new GameState(list, list2, newIsUserWin);
    }
}
