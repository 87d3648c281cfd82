/*
 * Lets coroutines suspend until this modifier gets its first global-positioning callback, and
 * later waits return at once. One slot holds only the newest waiter, which onGloballyPositioned
 * resumes, and that waiter then resumes the one it displaced.
 */
package lazy.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    var layoutReady: Boolean = false
    var continuation: Continuation<Unit>? = null

    // Suspends until the first layout; an earlier waiter is released after this one resumes.
    suspend fun waitForFirstLayout() {
        if (layoutReady) return

        val oldContinuation = continuation
        suspendCoroutine<Unit> { continuation = it }
        oldContinuation?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!layoutReady) {
            layoutReady = true
            continuation?.resume(Unit)
            // Drops the resumed continuation so the modifier stops holding it after use.
            continuation = null
        }
    }
}
