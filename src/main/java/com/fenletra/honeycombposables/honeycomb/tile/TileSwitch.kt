/*
 * Builds a tile row with a leading icon and label on the left and, on the right, a switch, spinner
 * or error icon chosen by a TileState. The whole row is toggleable with the Switch role, so a tap
 * anywhere passes the negated isOn to the caller's callback. The inner Switch only mirrors isOn.
 * The two TileSwitch overloads differ only in padding: fixed theme spacing or caller-supplied
 * PaddingValues. The example keeps isOn and the state in remembered state to show a loading
 * round-trip.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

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
 * Milliseconds the example holds the loading state before applying the requested value.
 */
const val DELAY_DURATION = 1000L

/**
 * Stateless: isOn is never changed here, so the caller must update it from onSwitchClickedAction
 * for the switch to move.
 */
@Composable
fun TileSwitch(
    label: String,
    @DrawableRes iconResId: Int = -1,
    isOn: Boolean = false,
    onSwitchClickedAction: (Boolean) -> Unit = {},
    state: TileState = TileState.IS_LOADED
) {
    HoneycombTheme {
        // toggleable is applied before padding, so the padded area is part of the clickable
        // surface too.
        Row(
            modifier = Modifier
                .toggleable(
                    value = isOn,
                    role = Role.Switch,
                    onValueChange = onSwitchClickedAction
                )
                .padding(HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TileSwitchLeftContent(label = label, iconResId = iconResId)
            TileSwitchRightContent(isOn = isOn, state = state)
        }
    }
}

/**
 * paddingValues has no default, so only calls that pass it resolve to this overload.
 */
@Composable
fun TileSwitch(
    label: String,
    @DrawableRes iconResId: Int = -1,
    isOn: Boolean = false,
    onSwitchStateChanged: (Boolean) -> Unit = {},
    state: TileState = TileState.IS_LOADED,
    paddingValues: PaddingValues
) {
    HoneycombTheme {
        Row(
            modifier = Modifier
                .toggleable(
                    value = isOn,
                    role = Role.Switch,
                    onValueChange = onSwitchStateChanged
                )
                .padding(paddingValues)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TileSwitchLeftContent(label = label, iconResId = iconResId)
            TileSwitchRightContent(isOn = isOn, state = state)
        }
    }
}

@Composable
fun TileSwitchExample() {
    // Destructuring a MutableState yields its current value and its setter.
    val (isOn, setIsOn) = remember { mutableStateOf(false) }
    val (state, setTileState) = remember { mutableStateOf(TileState.IS_LOADED) }

    val scope = rememberCoroutineScope()

    // Keyed on the setters and scope so the same lambda is reused across recompositions. Example:
    // isOn false, tap gives true, the spinner shows for 1000 ms, then isOn becomes true and the
    // switch returns, now on.
    val onSwitchStateChanged: (Boolean) -> Unit =
        remember(setTileState, scope, setIsOn) {
            { isOnSwitchD ->
                setTileState(TileState.IS_LOADING)
                // Simulates a delayed backend update before applying the new switch value
                scope.launch {
                    delay(DELAY_DURATION)
                    setIsOn(isOnSwitchD)
                    setTileState(TileState.IS_LOADED)
                }
            }
        }

    TileSwitch(
        label = "test",
        iconResId = R.drawable.icon_control_help24,
        isOn = isOn,
        onSwitchClickedAction = onSwitchStateChanged,
        state = state
    )
}

@Composable
fun TileSwitchLeftContent(
    @DrawableRes iconResId: Int,
    label: String
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        LeftTileIcon(iconResId)
        // End padding keeps the label from touching the control on the right.
        Text16Left(
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x),
            value = label
        )
    }
}

@Composable
fun TileSwitchRightContent(isOn: Boolean, state: TileState) {
    // Any state other than ERROR or IS_LOADING, including IS_LOADED, shows the switch. Its click
    // handler is null, so input is handled only by the row's toggleable.
    when (state) {
        TileState.ERROR -> ErrorIcon()
        TileState.IS_LOADING -> SpinnerSmallSecondary()
        else -> Switch(isOn = isOn, onSwitchClicked = null)
    }
}
