/*
 * Supplies the body of one list item. Given the item scope, a composer and an integer flag word,
 * it either skips the group or renders the captured card through GameKt.GameCard. In the second
 * case it passes a RemoveMatchesAction bound to the captured view model as the card's callback.
 */
package app.game;

import lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.ComposeContext;

public final class CardItemContent extends Lambda implements Function3 {
    public final GameCard $card;
    public final GameViewModel $viewModel;

    public CardItemContent(GameCard gameCard, GameViewModel viewModel) {
        super(3);
        this.$card = gameCard;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped entry point: casts the three arguments, unboxes the int, delegates to the typed
        // overload and returns Unit.
        invoke((LazyItemScope) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, ComposeContext composer, int i) {
        Checks.checkNotNullParameter("$this$item", lazyItemScope);
        // Nothing changed and the composer allows skipping this group
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameKt.GameCard(this.$card, new RemoveMatchesAction(this.$viewModel), composer, 0);
        }
    }
}
