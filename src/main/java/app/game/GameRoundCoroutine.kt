package app.game

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One round of the game in the view model's scope: the picked cards flash in turn.
 */
class GameRoundCoroutine(val viewModel: GameViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchGameCoroutine(viewModel)
    }
}
