/*
 * Renders a clickable tile with a text label and a trailing icon that reflects the tile's load
 * state, and passes the tile's link to the caller when tapped. ExternalLinkTile wraps
 * TileWithExternalLink in an elevated rectangular surface. TileWithExternalLink builds the
 * clickable row and picks the trailing icon from TileState. TileExternalLinkTextRow lays out the
 * label and, only once loaded, a secondary value. ExternalLinkTile forwards neither state nor
 * value, so through it the tile is always in the loaded state with an empty value.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSmallSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryRight
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.TileState

/**
 * Public entry point; onClickAction receives linkUrl unchanged each time the tile is tapped.
 */
@Composable
fun ExternalLinkTile(
    modifier: Modifier = Modifier,
    text: String,
    linkUrl: String = "",
    titleTestTagSource: String,
    onClickAction: (String) -> Unit
) {
    // RectangleShape gives square corners, and the theme's half-spacing elevation lifts the tile
    // off the background.
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0_5x
    ) {
        TileWithExternalLink(
            label = text,
            linkUrl = linkUrl,
            testTagSource = titleTestTagSource,
            onClickAction = onClickAction
        )
    }
}

/**
 * Shows the [label], followed by the [value] once the [state] is loaded.
 **/
@Composable
internal fun TileExternalLinkTextRow(
    modifier: Modifier,
    label: String,
    value: String,
    state: TileState,
    testTagSource: String
) {
    // FlowRow lets the value drop to a new line when label and value do not fit side by side.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text16Left(
            label,
            modifier = Modifier
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .testTag(testTagSource)
        )

        // While loading or in error only the label shows; the matching indicator comes from the
        // parent row instead.
        if (state == TileState.IS_LOADED) {
            Text16SecondaryRight(value)
        }
    }
}

/**
 * A tile, which shows a [label] and a [value].
 *
 * @param value the value of the tile.
 * @param label the label of the tile.
 * @param state state of the tile which changes icon at the right side of the tile
 **/
@Composable
internal fun TileWithExternalLink(
    value: String = "",
    label: String,
    linkUrl: String,
    state: TileState = TileState.IS_LOADED,
    onClickAction: (String) -> Unit = {},
    testTagSource: String
) {
    HoneycombTheme {
        // Merging descendants makes label, value and icon a single accessibility node. Because
        // clickable comes before padding, the padded area is part of the touch target too.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = { onClickAction(linkUrl) })
                .padding(HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight caps the text row at its weighted share of the row width, which keeps
            // room for the trailing icon.
            TileExternalLinkTextRow(
                Modifier
                    .fillMaxWidth()
                    .weight(0.9f, fill = false), label, value, state, testTagSource
            )

            // Picks the trailing indicator: a spinner while loading, the alert icon on error, and
            // the chevron once loaded.
            when (state) {
                TileState.IS_LOADING -> SpinnerSmallSecondary()
                TileState.ERROR -> ErrorIcon()
                TileState.IS_LOADED -> ExternalLinkIcon()
            }
        }
    }
}

/**
 * Design-time preview with placeholder text and a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
internal fun SampleExternalLinkTile() {
    HoneycombTheme {

        ExternalLinkTile(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
            text = "Some initials",
            titleTestTagSource = "Some context",
            linkUrl = "some-url",
            onClickAction = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun SampleDarkExternalLinkTile() {
    HoneycombTheme {

        ExternalLinkTile(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
            text = "Some initials",
            titleTestTagSource = "Some context",
            linkUrl = "some-url",
            onClickAction = {}
        )
    }
}

/**
 * Chevron drawable from the Honeycomb resources with an awards-hub content description; start
 * padding separates it from the text.
 */
@Composable
internal fun ExternalLinkIcon() {
    Image(
        painter = painterResource(id = R.drawable.icon_control_chevron_forward24),
        contentDescription = stringResource(com.fenletra.creditcardawards.awardshub.ui.R.string.awards_hub_external_link_icon_description),
        modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x)
    )
}

/**
 * The caller's modifier is applied first, then width and height are both set to the theme's
 * sizing24, so the icon renders square whatever the drawable's intrinsic size.
 */
@Composable
internal fun ErrorIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.icon_message_alert32),
        contentDescription = stringResource(com.fenletra.creditcardawards.awardshub.ui.R.string.awards_hub_external_link_alert_icon_description),
        modifier = modifier
            .height(HoneycombTheme.dimensions.sizing24)
            .width(HoneycombTheme.dimensions.sizing24)
    )
}
