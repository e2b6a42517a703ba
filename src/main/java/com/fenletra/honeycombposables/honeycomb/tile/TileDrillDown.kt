/*
 * Draws a clickable tile row with a left icon, a label, an optional value and a status mark at the
 * end, chosen by TileState. TileDrillDown wraps the row in HoneycombTheme, lays it out, and passes
 * label, value and state to TileDrillDownTextRow. TileDrillDownTextRow hides the value unless the
 * state is IS_LOADED. The preview keeps its state in remember, so a click switches the tile to its
 * loading look.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSmallSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryRight
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.ErrorIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.LeftTileIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.TileState

/**
 * Tapping anywhere in the row calls onClickAction. iconResId defaults to -1 and is passed to
 * LeftTileIcon unchanged.
 */
@Composable
fun TileDrillDown(
    @DrawableRes iconResId: Int = -1,
    label: String,
    value: String = "",
    state: TileState = TileState.IS_LOADED,
    onClickAction: () -> Unit = {}
) {
    HoneycombTheme {
        Row(
            modifier = Modifier
                .clickable(onClick = { onClickAction() })
                .padding(all = HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LeftTileIcon(resId = iconResId)
            // A weight of 0.9 with fill = false lets the text take up to its share of the row but
            // shrink to fit its content, which leaves room at the end for the spinner or error
            // icon.
            TileDrillDownTextRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f, fill = false),
                label = label,
                value = value,
                state = state
            )
            // Only IS_LOADING and ERROR add an element at the end of the row; in any other state
            // nothing follows the text.
            when (state) {
                TileState.IS_LOADING -> {
                    SpinnerSmallSecondary()
                }
                TileState.ERROR -> {
                    ErrorIcon()
                }
                else -> Unit
            }
        }
    }
}

@Preview
@Composable
fun TileDrillDownExample() {
    // remember keeps the state across recompositions, so the click's change lasts; nothing here
    // sets it back to IS_LOADED.
    var state: TileState by remember {
        mutableStateOf(TileState.IS_LOADED)
    }
    TileDrillDown(
        iconResId = R.drawable.icon_control_help24,
        label = "Sample Label",
        value = "Sample value",
        state = state,
        onClickAction = {
            state = TileState.IS_LOADING
        }
    )
}

@Composable
fun TileDrillDownTextRow(
    modifier: Modifier,
    label: String,
    value: String,
    state: TileState
) {
    // FlowRow moves the value to a new line when the label and value don't fit side by side.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text16Left(
            value = label,
            modifier = Modifier
                .padding(
                    end = HoneycombTheme.dimensions.spacing2x
                ),
        )
        // Loading and error tiles show only the label, even when value is not empty.
        if (state == TileState.IS_LOADED) {
            Text16SecondaryRight(value)
        }
    }
}
