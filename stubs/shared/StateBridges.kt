// Stand-in for Compose's collectAsState: the flow's value now, and a new composition whenever it
// changes while the composition collects it.
@file:JvmName("StateBridges")

package shared

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import runtime.ComposeContext
import runtime.ObservedState

fun collectAsState(flow: StateFlow<*>, composer: ComposeContext): ObservedState {
    composer.startGroup(-1439883919)
    val changed = composer.changed(flow)
    val job = composer.rememberedValue()
    if (changed || job === ComposeContext.Markers.EMPTY) {
        val value = flow.value
        var first = true
        composer.updateRememberedValue(composer.scope.launch {
            flow.collect {
                if (!first || it != value) composer.invalidate()
                first = false
            }
        })
    }
    composer.endGroup()
    return ObservedState(flow.value)
}
