/*
 * Builds a light-themed switch tile. The whole row is one toggle target that reports the flipped
 * value through a callback. The left side shows an icon, a label and an optional description. The
 * right side shows a switch, a spinner or an error icon, depending on TileState. The caller owns
 * isOn and state and must feed new values back, since the tile never changes them itself; the
 * preview shows this loop.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.selection.Switch
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSmallSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.ErrorIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.LeftTileIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.TileState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tile with an icon, left column contains label and description on clickable content and right column content contains
 * a switch.
 *
 * @param label label of the tile
 * @param state the type of state the tile is in, see [TileState]
 * @param isOn is the switch on or off
 */
@Composable
fun TileSwitchDescription(
    @DrawableRes iconResId: Int = -1,
    label: String,
    description: String = "",
    isOn: Boolean = false,
    onSwitchClickedAction: (Boolean) -> Unit = {},
    state: TileState = TileState.IS_LOADED,
) {
    // darkTheme is fixed to false, so the tile draws with the light theme whatever the system
    // setting is.
    HoneycombTheme(darkTheme = false) {
        // Putting toggleable on the Row makes the full width one accessible Switch; onValueChange
        // receives the negation of isOn, so a tap while isOn is false invokes the callback with
        // true.
        Row(
            modifier = Modifier
                .toggleable(
                    value = isOn,
                    onValueChange = {
                        onSwitchClickedAction.invoke(it)
                    },
                    role = Role.Switch
                )
                .padding(all = HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TileSwitchDescriptionLeftContent(iconResId = iconResId, label = label, description = description)
            TileSwitchDescriptionRightContent(isOn = isOn, state = state)
        }
    }
}

@Preview
@Composable
fun TileSwitchDescription() {
    // Local state stands in for a caller so the preview can toggle interactively.
    var isOn by remember { mutableStateOf(false) }
    var state by remember { mutableStateOf(TileState.IS_LOADED) }
    val scope = rememberCoroutineScope()

    TileSwitchDescription(
        iconResId = R.drawable.icon_control_help24,
        label = "test",
        description = "description",
        isOn = isOn,
        onSwitchClickedAction = {
            state = TileState.IS_LOADING
            scope.launch {
                // The new value is applied only after one second, so the spinner replaces the
                // switch during that time and the old isOn is kept.
                delay(1000)
                isOn = it
                state = TileState.IS_LOADED
            }
        },
        state = state
    )
}


@Composable
fun TileSwitchDescriptionLeftContent(
    @DrawableRes iconResId: Int,
    label: String,
    description: String,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LeftTileIcon(resId = iconResId)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val padding = HoneycombTheme.dimensions.spacing0_5x
            Text16Left(
                label,
                modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing1x, bottom = padding)
            )
            // An empty description is skipped, leaving only the label, which still keeps its
            // bottom padding.
            if (description.isNotEmpty())
                Text16Left(description)
        }
    }
}

@Composable
fun TileSwitchDescriptionRightContent(
    isOn: Boolean,
    state: TileState
) {
    // ERROR and IS_LOADING replace the switch entirely; IS_LOADED and any other state show the
    // switch.
    when (state) {
        TileState.ERROR -> ErrorIcon()
        TileState.IS_LOADING -> SpinnerSmallSecondary()
        else -> {
            // The switch gets null as its click handler, and toggling is handled by the row's
            // toggleable modifier.
            Switch(
                isOn = isOn,
                onSwitchClicked = null
            )
        }
    }
}
