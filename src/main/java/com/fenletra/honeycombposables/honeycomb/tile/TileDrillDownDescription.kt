/*
 * Renders a tappable list tile with a leading icon, a label, an optional description, a trailing
 * value and a trailing status indicator picked from a TileState. TileDrillDownDescription builds
 * the outer row and chooses an error icon or spinner for the end of it.
 * TileDrillDownDescriptionTextFlow lays out the text and shows the value only in the loaded state.
 * Because both read the same state, the value and the indicator never appear together. The preview
 * keeps its own state and switches it to loading on click.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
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
 * Padding comes after clickable in the modifier chain, so the padded border also responds to taps
 * and shows the ripple.
 */
@Composable
fun TileDrillDownDescription(
    iconResId: Int = -1,
    label: String,
    description: String = "",
    value: String = "",
    state: TileState = TileState.IS_LOADED,
    onClickAction: () -> Unit = {}
) {
    HoneycombTheme {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .clickable { onClickAction() }
                .padding(all = HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth()
        ) {
            LeftTileIcon(iconResId)
            // This is the only weighted child, so it gets all the width left after the icon and
            // the trailing indicator are measured. The 0.9 value would only matter next to other
            // weights.
            TileDrillDownDescriptionTextFlow(
                label = label,
                description = description,
                value = value,
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(.9f)
            )
            // Any state other than ERROR or IS_LOADING adds nothing here, which leaves the end of
            // the row to the value text.
            when (state) {
                TileState.ERROR -> ErrorIcon()
                TileState.IS_LOADING -> SpinnerSmallSecondary()
                else -> {}
            }
        }
    }
}

@Composable
@PreviewLightDark
fun TileDrillDownDescriptionExample() {
    // The state is remembered so the click-driven change survives recomposition. Nothing sets it
    // back, so after one tap the preview stays loading.
    var state by remember { mutableStateOf(TileState.IS_LOADED) }

    TileDrillDownDescription(
        iconResId = R.drawable.icon_control_help24,
        label = "Sample Label",
        description = "description",
        value = "Sample value",
        state = state,
        onClickAction = {
            state = TileState.IS_LOADING
        }
    )
}

@Composable
fun TileDrillDownDescriptionTextFlow(
    modifier: Modifier,
    label: String,
    description: String,
    value: String,
    state: TileState
) {
    // SpaceBetween pushes the value to the far end when it fits beside the label column. When it
    // does not fit, FlowRow wraps it onto its own line.
    FlowRow(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            Text16Left(
                value = label,
                modifier = Modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing0_5x,
                        end = HoneycombTheme.dimensions.spacing1x
                    )
            )
            // An empty description adds neither text nor its bottom padding, so the label stands
            // alone with only its own spacing.
            if (description.isNotEmpty()) {
                Text14SecondaryLeft(
                    value = description,
                    modifier = Modifier
                        .padding(
                            bottom = HoneycombTheme.dimensions.spacing1x
                        )
                )
            }
        }
        // The value only shows once the tile has finished loading
        if (state == TileState.IS_LOADED) {
            Text16SecondaryRight(
                value = value,
                modifier = Modifier
                    .padding(
                        end = HoneycombTheme.dimensions.spacing1x
                    )
            )
        }
    }
}
