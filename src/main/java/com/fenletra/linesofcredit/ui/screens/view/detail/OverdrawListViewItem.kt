/*
 * Renders one row of an overdraft detail list in Jetpack Compose, choosing a private composable by
 * the runtime type of a Content item. Heading rows show an accessibility heading and an optional
 * button that reports the row's OverdraftType through onClick. Section rows merge a heading and
 * description into one accessibility node. ProgressView rows show used and remaining amounts above
 * a bar, with the limit on a line below. The shimmering flag is passed down to the text and
 * progress blocks so they can show a loading placeholder.
 */
package com.fenletra.linesofcredit.ui.screens.view.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisRight
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.linesofcredit.ui.model.Content
import com.fenletra.linesofcredit.ui.model.Divider
import com.fenletra.linesofcredit.ui.model.Heading
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.model.ProgressView
import com.fenletra.linesofcredit.ui.model.Section
import com.fenletra.linesofcredit.ui.model.Spacer
import com.fenletra.linesofcredit.ui.screens.view.utils.focusProvider

/**
 * Entry point for a list row: the caller supplies the Content item, the loading flag and a click
 * callback that only Heading rows can fire.
 */
@Composable
fun OverdrawListViewItem(
    item: Content,
    shimmering: Boolean,
    modifier: Modifier = Modifier,
    onClick: (OverdraftType) -> Unit,
) {
    // Dispatches on the Content subtype. Divider and Spacer are called by their fully qualified
    // names because the model classes imported here share those simple names. Any other Content
    // subtype falls to the else branch and draws nothing.
    when (item) {
        is Heading -> TopHeaderTextView(
            item.text,
            item.buttonText,
            item.overdraftType,
            shimmering,
            modifier,
            onClick = onClick
        )

        is Section -> SectionView(
            item.heading,
            item.description,
            shimmering,
            modifier,
            item.contentDescription
        )

        is Divider -> com.fenletra.honeycombposables.honeycomb.divider.Divider(
            modifier = modifier.padding(bottom = HoneycombTheme.dimensions.spacing4x)
        )

        is ProgressView -> OverdraftProgressView(
            usedLabel = item.usedLabel,
            usedAmount = item.usedAmount,
            remainingLabel = item.remainingLabel,
            remainingAmount = item.remainingAmount,
            limitLabel = item.limitLabel,
            limitAmount = item.limitAmount,
            progress = item.progress,
            shimmering = shimmering,
            modifier = modifier
        )

        is Spacer -> androidx.compose.foundation.layout.Spacer(
            modifier = modifier.height(HoneycombTheme.dimensions.spacing2_5x)
        )

        else -> {}
    }
}

/**
 * Lays out the usage summary: amounts on top, bar in the middle, limit at the bottom, with
 * horizontal padding and bottom spacing around the whole block.
 */
@Composable
private fun OverdraftProgressView(
    usedLabel: String,
    usedAmount: String,
    remainingLabel: String,
    remainingAmount: String,
    limitLabel: String,
    limitAmount: String,
    progress: Float,
    shimmering: Boolean,
    modifier: Modifier = Modifier,
    requester: FocusRequester = FocusRequester()
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .focusProvider(requester)
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing4x
            )
    ) {
        // Shimmer is applied to this inner column, so amounts, bar and limit show as one
        // placeholder block while the outer column's padding stays outside it.
        Column(modifier = modifier.shimmer(shimmering)) {
            // Used amount goes on the left and remaining amount on the right, matching the
            // leftLabel/rightLabel order of the header view.
            OverdraftHeaderAmountInfoView(usedLabel, usedAmount, remainingLabel, remainingAmount)
            // The bar itself is hidden from accessibility; the amounts above describe it
            ProgressBar(
                progress = progress,
                modifier = modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .padding(bottom = HoneycombTheme.dimensions.spacing1_5x)
            )
            // Only the limit is shown below the bar; it is not drawn into the bar itself.
            OverdraftHeaderLimitInfoView(limitLabel, limitAmount)
        }
    }
}

/**
 * Places two label/value pairs at opposite edges of a full-width row, with each label stacked
 * above its larger value.
 */
@Composable
private fun OverdraftHeaderAmountInfoView(
    leftLabel: String,
    leftValue: String,
    rightLabel: String,
    rightValue: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(bottom = HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Merging descendants makes a screen reader announce label and value as one item, for
        // example the used label followed by its amount.
        Column(
            modifier = modifier.semantics(mergeDescendants = true) { },
            horizontalAlignment = Alignment.Start
        ) {
            Text14Left(
                value = leftLabel,
                modifier = modifier.padding(bottom = HoneycombTheme.dimensions.spacing0_5x)
            )
            Text20EmphasisLeft(value = leftValue)
        }

        // Right-hand pair is end-aligned so its label and value line up with the row's trailing
        // edge.
        Column(
            modifier = modifier.semantics(mergeDescendants = true) { },
            horizontalAlignment = Alignment.End
        ) {
            Text14Right(
                value = rightLabel,
                modifier = modifier.padding(bottom = HoneycombTheme.dimensions.spacing0_5x)
            )
            Text20EmphasisRight(value = rightValue)
        }
    }
}

/**
 * Shows the limit label and amount side by side, start-aligned, and merged into a single
 * accessibility node.
 */
@Composable
private fun OverdraftHeaderLimitInfoView(
    leftLabel: String,
    rightLabel: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start
    ) {
        Text14SecondaryLeft(
            value = leftLabel,
            modifier = modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x)
        )
        // Both strings use the secondary style, so the limit reads as less prominent than the
        // amounts above it.
        Text14SecondaryLeft(value = rightLabel)
    }
}

/**
 * Thin wrapper over Material's LinearProgressIndicator with theme defaults for height, colours and
 * rounded ends.
 */
@Composable
private fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = HoneycombTheme.dimensions.sizing8,
    color: Color = HoneycombTheme.colors.infographicProgress,
    backgroundColor: Color = HoneycombTheme.colors.infographicBackgroundSecondary,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // Progress is a fraction of the track, so 0.25 fills a quarter of the width and 1.0 fills all
    // of it.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier.height(height),
        color = color,
        backgroundColor = backgroundColor,
        strokeCap = strokeCap
    )
}

/**
 * Heading row with an optional action button. Heading and button shimmer on their own, each with
 * its own placeholder.
 */
@Composable
private fun TopHeaderTextView(
    heading: String,
    buttonText: String?,
    type: OverdraftType,
    shimmering: Boolean,
    modifier: Modifier = Modifier,
    requester: FocusRequester = FocusRequester(),
    onClick: (type: OverdraftType) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .focusProvider(requester)
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
    ) {
        // The heading() semantics mark this text as a heading, so screen readers can jump between
        // list sections.
        Text14EmphasisLeft(
            value = heading,
            modifier = modifier.semantics { heading() }.shimmer(shimmering)
        )
        // A button appears only when buttonText is non-null. Tapping it sends this row's
        // OverdraftType back to the caller, which lets one callback serve every heading.
        buttonText?.let {
            ButtonActionSubtleLeft(
                text = it,
                modifier = modifier.shimmer(shimmering),
                onClickAction = {
                    onClick(type)
                }
            )
        }
    }
}

/**
 * Heading-and-description block that reads as one accessibility item because its column merges
 * descendants.
 */
@Composable
private fun SectionView(
    heading: String,
    description: String,
    shimmering: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    requester: FocusRequester = FocusRequester()
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .focusProvider(requester)
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
            .semantics(mergeDescendants = true) { }
    ) {
        Text14Left(
            value = heading,
            modifier = modifier.shimmer(shimmering)
        )
        // Adds a small fixed gap between the heading and the description.
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier.height(HoneycombTheme.dimensions.spacing0_5x)
        )
        // The optional contentDescription is passed to the description text, so spoken output can
        // differ from the visible string; the default of null is passed on unchanged.
        Text14SecondaryLeft(
            value = description,
            modifier = modifier.shimmer(shimmering),
            contentDescription = contentDescription
        )
    }
}
