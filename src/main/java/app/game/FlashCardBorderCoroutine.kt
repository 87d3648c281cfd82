/*
 * Each cycle shows the stage's border for 50 ms, then hides it for 44 ms, so five cycles take
 * about 470 ms.
 */
package app.game

import kotlinx.coroutines.delay

// Blinks the card border five times.
suspend fun flashCardBorder(gameState: GameViewModel, stage: Int) {
    repeat(5) {
        GameViewModel.setCardBorderVisible(gameState, stage, true)
        delay(50)
        GameViewModel.setCardBorderVisible(gameState, stage, false)
        delay(44)
    }
}
