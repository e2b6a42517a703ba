/*
 * Renders a clickable tile row with a leading icon, a text block and a trailing indicator chosen
 * by TileState. The public composable wraps the row in HoneycombTheme, merges semantics so the row
 * is announced as one element, and passes the text to TileExternalLinkDescriptionTextRow. It
 * passes the same state there, so the value appears only when the tile is loaded. A parameterless
 * preview feeds a remembered state into the tile and switches it to loading on click.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSmallSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryRight
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.ErrorIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.LeftTileIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.TileState

/**
 * Tile Link with Description
 *
 * @param iconResId optional resource id for leading icon
 * @param value content of tile value if present
 * @param label tile label
 * @param description optional secondary text shown below the label
 * @param state [TileState] of the tile, handles tile icons
 * @param onClickAction [Function0<Unit>] triggered when tile is clicked
 */
@Composable
public fun TileExternalLinkDescription(
    @DrawableRes iconResId: Int = -1,
    value: String = "",
    label: String,
    description: String = "",
    state: TileState = TileState.IS_LOADED,
    onClickAction: () -> Unit = {},
) {
    HoneycombTheme {
        // Padding comes after clickable and semantics, so the click and semantics area includes
        // the padded border.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) { }
                .clickable(onClick = onClickAction)
                .padding(all = HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeftTileIcon(iconResId)
            // Weight makes the icons measure first, so the text takes only the width left over and
            // the trailing indicator stays visible however long the text is.
            TileExternalLinkDescriptionTextRow(
                Modifier
                    .fillMaxWidth()
                    .weight(0.9f, false),
                label,
                description,
                value,
                state,
            )

            // The trailing slot follows the state: a spinner while loading, an error icon on
            // error, and a link icon once loaded.
            when (state) {
                TileState.IS_LOADING ->
                    SpinnerSmallSecondary()

                TileState.ERROR ->
                    ErrorIcon()

                TileState.IS_LOADED ->
                    LinkIcon()
            }
        }
    }
}

/**
 * This overload shares the public name but takes no parameters; it does not clash because label
 * has no default.
 */
@Preview(showBackground = true)
@Composable
fun TileExternalLinkDescription() {
    val state = remember { mutableStateOf(TileState.IS_LOADED) }

    TileExternalLinkDescription(
        iconResId = R.drawable.icon_control_help24,
        value = "Sample Value",
        label = "Tile Title",
        description = "Testing Description",
        state = state.value,
    ) {
        // The trailing lambda is onClickAction. A click hides the value and shows the spinner, and
        // nothing in the preview returns it to loaded.
        state.value = TileState.IS_LOADING
    }
}

@Composable
fun TileExternalLinkDescriptionTextRow(
    modifier: Modifier,
    label: String,
    description: String,
    value: String,
    state: TileState,
) {
    // FlowRow lets the value wrap below the label column when both do not fit on one line.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text16Left(
                label,
                modifier = Modifier.padding(
                    end = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing0_5x,
                ),
            )
            // An empty description drops the second line and its bottom padding, leaving only the
            // label.
            if (description.isNotEmpty()) {
                Text14SecondaryLeft(
                    description,
                    modifier = Modifier.padding(
                        bottom = HoneycombTheme.dimensions.spacing1x,
                    ),
                )
            }
        }
        // The value is hidden while loading or on error; when loaded, an empty value still gets a
        // text slot.
        if (state == TileState.IS_LOADED) {
            Text16SecondaryRight(value, modifier = Modifier.align(Alignment.CenterVertically))
        }
    }
}
