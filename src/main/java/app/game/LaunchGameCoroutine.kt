/*
 * Walks the selected stages in order and starts a separate border flash for each, one second
 * apart; the loop itself suspends for the whole sequence.
 */
package app.game

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun launchGameCoroutine(gameState: GameViewModel) {
    for (stage in (gameState.state.value as GameState).selected) {
        gameState.viewModelScope.launch {
            flashCardBorder(gameState, stage)
        }

        delay(1000)
    }
}
