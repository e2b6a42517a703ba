/*
 * Wraps a MutableInteractionSource so that anything collecting interactions sees only press,
 * release and cancel events, while emit and tryEmit still forward every interaction unfiltered to
 * the wrapped source. The filtered flow is built once in init on top of the wrapped source's flow.
 * Because of that, events emitted through either this wrapper or the wrapped source reach its
 * collectors, provided they pass the filter.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

@Suppress("ComposableNaming")
internal class ButtonTertiaryMutableInteractionSource(
    private val underlyingInteractionSource: MutableInteractionSource
) : MutableInteractionSource {
    override val interactions: Flow<Interaction>

    init {
        val originalInteractions: Flow<Interaction> = underlyingInteractionSource.interactions
        // Only Press, Release and Cancel pass through, so hover and focus never reach anything that
        // reads this source, and only press-based visuals react on tertiary buttons.
        interactions = originalInteractions.filter { interaction ->
            interaction is PressInteraction.Press || interaction is PressInteraction.Release ||
                interaction is PressInteraction.Cancel
        }
    }

    override suspend fun emit(interaction: Interaction) {
        underlyingInteractionSource.emit(interaction)
    }

    /**
     * Passes on the wrapped source's result, so false means the wrapped source refused the event
     * rather than this wrapper.
     */
    override fun tryEmit(interaction: Interaction): Boolean {
        return underlyingInteractionSource.tryEmit(interaction)
    }

    /**
     * Reads the wrapped source directly, not the filtered flow; the pressed state matches either
     * way because press, release and cancel all pass the filter.
     */
    @Composable
    fun collectIsPressedAsState(): State<Boolean> {
        return underlyingInteractionSource.collectIsPressedAsState()
    }
}
