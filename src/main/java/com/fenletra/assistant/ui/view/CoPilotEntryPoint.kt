/*
 * Renders a tappable entry-point card for a chat feature, chosen by a cell state.
 * CoPilotEntryPoint extends the caller's modifier with outer padding and resource-id test tags,
 * then passes it to either the success or the loading composable. Any other state draws nothing.
 * The loading variant uses the same row layout, a text column with the icon to its right, but
 * shows two shimmer bars in place of the title and body. Two previews render each state inside the
 * theme.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.fenletra.assistant.business.EntryPointContent
import com.fenletra.assistant.ui.R as UiResources
import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellState
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

/**
 * The modifier is built once here, so both variants get identical padding and semantics. The else
 * branch covers every other CoPilotCellState subtype and emits no UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CoPilotEntryPoint(
    modifier: Modifier = Modifier,
    state: CoPilotCellState,
    showGenAiChat: () -> Unit
) {
    // Test tags below this node are exposed as resource ids for UI automation
    val entryPointModifier = modifier
        .padding(HoneycombTheme.dimensions.spacing1x)
        .semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        }
    when (state) {
        is CoPilotCellState.SuccessState -> CoPilotEntryPointSuccessState(
            entryPointContent = state.entryPointInfo,
            modifier = entryPointModifier,
            showGenAiChat = showGenAiChat
        )

        is CoPilotCellState.Loading -> CoPilotEntryPointLoadingState(modifier = entryPointModifier)
        else -> Unit
    }
}

/**
 * Placeholder shown while content loads. It takes no click handler, so the card cannot be tapped
 * until SuccessState arrives.
 */
@Composable
fun CoPilotEntryPointLoadingState(
    modifier: Modifier
) {
    Surface(
        modifier = modifier,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HoneycombTheme.dimensions.spacing3x)
        ) {
            // weight(1f) gives the column all the width left after the fixed-size icon, which
            // keeps the icon at the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = HoneycombTheme.dimensions.spacing1x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Bars of two widths stand in for the title line and the body line of the success
                // layout.
                ShimmerBoxTemplate(width = LoadingView.WIDTH_MID)
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                ShimmerBoxTemplate(width = LoadingView.WIDTH_LONG)
            }

            // ContentScale.Inside only scales the drawable down to fit the 24 size, never up.
            Image(
                painter = painterResource(UiResources.drawable.ic_pilot),
                contentScale = ContentScale.Inside,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = HoneycombTheme.dimensions.spacing1_5x)
                    .size(HoneycombTheme.dimensions.sizing24)
            )
        }
    }
}

/**
 * Tapping anywhere on the surface calls showGenAiChat. The test tag sits on the same clickable
 * surface, and the parent's testTagsAsResourceId exposes it as a resource id, so UI tests can find
 * and tap the card by that id.
 */
@Composable
fun CoPilotEntryPointSuccessState(
    modifier: Modifier,
    entryPointContent: EntryPointContent,
    showGenAiChat: () -> Unit
) {
    Surface(
        modifier = modifier
            .testTag("spendGenAiEntryPoint")
            .clickable(onClick = showGenAiChat),
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // As in the loading state, the weighted column takes the remaining width. SpaceBetween
            // therefore has no free space to distribute.
            Column(
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing1x)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // heading() lets screen-reader users jump to the title. mergeDescendants = false
                // keeps it as a separate semantics node.
                Text16Left(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        heading()
                    },
                    value = entryPointContent.entryPointTitle
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                Text14SecondaryLeft(
                    value = entryPointContent.entryPointBody
                )
            }

            // Padding here is horizontal, not start-only as in the loading state, so the icon also
            // gets end spacing and sits slightly further left than its placeholder.
            Image(
                painter = painterResource(UiResources.drawable.ic_pilot),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = HoneycombTheme.dimensions.spacing1_5x)
                    .size(HoneycombTheme.dimensions.sizing24)
            )
        }
    }
}

/**
 * Fixed width and sizing16 height, with the shimmer always on. The width argument decides which
 * text line the bar imitates.
 */
@Composable
private fun ShimmerBoxTemplate(width: Dp) {
    Box(
        modifier = Modifier
            .width(width)
            .height(HoneycombTheme.dimensions.sizing16)
            .shimmer(true)
    )
}

/**
 * Sample success content with a no-op click. The card reads only entryPointTitle and
 * entryPointBody, so pageTitle does not appear in the preview.
 */
@Composable
@Preview(showBackground = true)
fun PreviewCoPilot() {
    HoneycombTheme {
        CoPilotEntryPoint(
            modifier = Modifier,
            state = CoPilotCellState.SuccessState(
                entryPointInfo = EntryPointContent(
                    pageTitle = "Copilot",
                    entryPointTitle = "What percentage of my money goes on eating out?",
                    entryPointBody = "The Copilot can help you analyse your spend on certain categories"
                )
            ),
            showGenAiChat = { }
        )
    }
}

/**
 * Loading preview. The shimmer bars and icon render with no content object.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCoPilotLoading() {
    HoneycombTheme {
        CoPilotEntryPoint(
            modifier = Modifier,
            state = CoPilotCellState.Loading,
            showGenAiChat = { }
        )
    }
}
