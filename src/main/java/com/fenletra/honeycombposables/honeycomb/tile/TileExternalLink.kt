package com.fenletra.honeycombposables.honeycomb.tile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSmallSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryRight
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.ErrorIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.LeftTileIcon
import com.fenletra.honeycombposables.honeycomb.tile.common.TileState

/**
 * An external link component.
 * It may contain a label, value, and left / right icons.
 *
 * Inputs within:
 * - Image left icon
 * - Primary body text (label)
 * - Secondary body text (value)
 *
 * @param modifier The [Modifier] to be applied to the entire TileExternalLink.
 * @param iconResId The drawable resource id of the icon to be shown in the left section of the tile.
 * @param value The [String] from the right section of the tile.
 * @param valueContentDescription Optional [String] describing the value for TalkBack feedback.
 * @param label The [String] from the center section of the tile.
 * @param labelContentDescription Optional [String] describing the label for TalkBack feedback.
 * @param state is the [TileState] of the Tile:
 * - IS_LOADED - Has loaded and is ready for display. Right section is rendered with the external link icon;
 * - ERROR - Right section is rendered with the error icon;
 * - IS_LOADING - The spinner is shown during loading;
 * @param onClickAction is the action to be triggered on click to the tile wrapper.
 */
@Composable
public fun TileExternalLink(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int = -1,
    value: String = "",
    valueContentDescription: String? = null,
    label: String,
    labelContentDescription: String? = null,
    state: TileState = TileState.IS_LOADED,
    onClickAction: () -> Unit = {},
) {
    HoneycombTheme {
        // Semantics are merged before the click handler so TalkBack reads the icon, label, value
        // and link icon as one clickable node. Padding comes after clickable, so the ripple and
        // touch area cover the padded edge too.
        Row(
            modifier = modifier
                .semantics(mergeDescendants = true) { }
                .clickable { onClickAction() }
                .padding(HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeftTileIcon(resId = iconResId)
            // A weight of 0.9 with fill = false lets the text take at most the space left after
            // the icons without being stretched, so the right icon is never pushed off the row.
            TileExternalLinkTextRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f, fill = false),
                label = label,
                labelContentDescription = labelContentDescription,
                value = value,
                valueContentDescription = valueContentDescription,
                state = state,
            )
            // Exactly one right-side element is shown per state, and the `when` is exhaustive over
            // TileState, so adding a state fails to compile until it is handled here.
            when (state) {
                TileState.IS_LOADING -> SpinnerSmallSecondary()
                TileState.ERROR -> ErrorIcon()
                TileState.IS_LOADED -> LinkIcon()
            }
        }
    }
}

@Composable
fun TileExternalLinkExample() {
    // A click moves the example to IS_LOADING, and nothing here ever sets it back, so it keeps
    // showing the spinner after the first tap.
    val (state, setState) = remember { mutableStateOf(TileState.IS_LOADED) }
    TileExternalLink(
        iconResId = R.drawable.icon_control_help24,
        value = "Sample Value",
        label = "Tile Title",
        state = state,
        onClickAction = {
            setState(TileState.IS_LOADING)
        },
    )
}

@Composable
fun TileExternalLinkTextRow(
    modifier: Modifier,
    label: String,
    labelContentDescription: String? = null,
    value: String,
    valueContentDescription: String? = null,
    state: TileState,
) {
    // FlowRow moves the value under the label when both do not fit on one line. SpaceBetween keeps
    // the label left and the value right when they share a line.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Top,
    ) {
        // End padding keeps a gap between the label and the value when they sit on the same line.
        Text16Left(
            label,
            modifier = Modifier.padding(
                end = HoneycombTheme.dimensions.spacing2x,
            ),
            contentDescription = labelContentDescription,
        )
        // The value text is hidden while loading and on error, so the right side shows only the
        // spinner or error icon and never sits beside a stale value.
        if (state == TileState.IS_LOADED) {
            Text16SecondaryRight(value, contentDescription = valueContentDescription)
        }
    }
}

@Composable
fun LinkIcon() {
    // The start padding spaces the link icon from the text next to it.
    Image(
        painter = painterResource(R.drawable.icon_control_link_out24),
        contentDescription = "External Link",
        modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
    )
}
