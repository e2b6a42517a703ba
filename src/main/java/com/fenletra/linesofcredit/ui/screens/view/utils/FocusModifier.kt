/*
 * Provides a modifier that makes an element focusable and links it to a FocusRequester. While the
 * element holds focus it paints the secondary background, and otherwise the normal one. The colour
 * state lives inside composed, so each element that uses the modifier keeps its own state.
 */
package com.fenletra.linesofcredit.ui.screens.view.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/*
Attaches a focus requester and switches to the secondary background while focused.
 */
@Composable
fun Modifier.focusProvider(
    requester: FocusRequester = FocusRequester(),
    background: Color = HoneycombTheme.colors.background,
    backgroundSecondary: Color = HoneycombTheme.colors.backgroundSecondary,
) = composed {
    // The element starts with the plain background, and remember keeps the current colour across
    // recompositions.
    var color by remember { mutableStateOf(background) }
    // The focus callback is rebuilt only when either colour changes, so a new theme colour takes
    // effect at the next focus change.
    val changeColor = remember(backgroundSecondary, background) {
        { focusState: FocusState ->
            color = if (focusState.isFocused) backgroundSecondary else background
        }
    }
    // focusRequester and onFocusChanged must come before focusable in the chain, or they would not
    // reach or observe its focus target. The background reads color, so a focus change repaints
    // the element.
    then(
        Modifier.focusRequester(requester)
            .onFocusChanged(changeColor)
            .background(color)
            .focusable()
    )
}
