/*
 * Draws a full-width tile row with a text label on the left and, on the right, a spinner, an error
 * icon or a check box chosen by the TileState. The caller owns the checked value: the row only
 * reports the requested new value through onCheckChangeAction, and the box changes only when the
 * caller passes a new isChecked back in. The preview runs that loop with remembered state.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.selection.CheckBox
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSmallSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.ErrorIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.TileState

/**
 * Check box tile
 * - [label] text that display in check box tile left side
 * - onCheckChangeAction action when state changes from checked to unchecked
 * - state current state of this check box
 */
@Composable
fun TileCheckBox(
    label: String,
    isChecked: Boolean = false,
    onCheckChangeAction: ((Boolean) -> Unit)? = null,
    state: TileState = TileState.IS_LOADED
) {
    HoneycombTheme {
        // toggleable makes the whole row the click target with checkbox semantics; a tap passes
        // the negation of isChecked to onValueChange, so false yields true, and a null action
        // makes the tap do nothing.
        Row(modifier = Modifier
            .toggleable(
                value = isChecked,
                role = Role.Checkbox,
                onValueChange = { onCheckChangeAction?.invoke(it) }
            )
            .padding(HoneycombTheme.dimensions.spacing2x)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // label text
            Text16Left(
                value = label,
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing2x)
                    .weight(0.95f, fill = false)
            )
            // check box status.
            TileCheckBoxRightContent(state, isChecked)
        }
    }
}

@Composable
fun TileCheckBoxRightContent(
    state: TileState,
    isChecked: Boolean
) {
    // IS_LOADING and ERROR take the box's place, while every other state, including the default
    // IS_LOADED, shows the box.
    when (state) {
        TileState.IS_LOADING -> {
            SpinnerSmallSecondary()
        }
        TileState.ERROR -> {
            ErrorIcon()
        }
        else -> {
            // No change handler is passed here because the row's toggleable already takes the
            // clicks.
            CheckBox(checked = isChecked, onCheckedChange = null)
        }
    }
}

@Preview
@Composable
fun CheckBoxExample() {
    // The preview keeps both values in remembered state so that each tap recomposes the tile.
    var isChecked by remember { mutableStateOf(false) }
    var state by remember { mutableStateOf(TileState.IS_LOADED) }

    // Each tap switches to IS_LOADING, so the spinner replaces the box, and stores the new checked
    // value.
    val onCheckChangeAction: ((Boolean) -> Unit) = {
        state = TileState.IS_LOADING
        isChecked = it
    }

    TileCheckBox(
        label = "test",
        isChecked = isChecked,
        onCheckChangeAction = onCheckChangeAction,
        state = state
    )
}
