/*
 * Renders a product summary card: a target-audience heading and text, a divider, a tappable
 * metrics heading with an info icon, then one name and value pair per metric. The private metric
 * view and the tile's first two groups each merge their children into one accessibility node, so a
 * screen reader announces each group as a unit. The info row passes taps to the caller's callback
 * and carries its own content description, while its children are kept out of focus. Test tags
 * mark the headings, the audience text and the info row for UI tests.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14MediumLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.model.ProductOverviewData

/**
 * UI tests find nodes by these tags, so renaming a value breaks any test that looks it up.
 */
private const val TEST_TAG_TARGET_AUDIENCE_TITLE = "productSummaryTargetAudienceTitle"

private const val TEST_TAG_TARGET_AUDIENCE_TEXT = "productSummaryTargetAudienceText"

private const val TEST_TAG_TARGET_METRICS_TITLE = "productSummaryMetricsTitle"

private const val TEST_TAG_INFO_LINK = "productSummaryInfoLink"

@Composable
private fun ProductMetricView(
    modifier: Modifier = Modifier,
    value: ProductOverviewData.MetricNameValue
) {
    // Merging with an empty block makes the metric name and its value read together as one item.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14MediumLeft(value.name)
        Text14SecondaryLeft(value.value)
    }
}

@Composable
fun ProductSummaryTile(
    modifier: Modifier = Modifier,
    summary: ProductOverviewData.Summary,
    onInfoLinkClicked: () -> Unit
) {
    // Background comes before padding, so the colour fills the padded area as well.
    Column(
        modifier = modifier
            .background(
                color = HoneycombTheme.colors.background,
                shape = RectangleShape
            )
            .padding(HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Merged so the audience title and text are announced together; the final spacer separates
        // the divider from the info row below.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16EmphasisLeft(
                summary.targetAudienceTitle,
                Modifier.testTag(TEST_TAG_TARGET_AUDIENCE_TITLE)
            )
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
            Text14SecondaryLeft(
                summary.targetAudienceText,
                Modifier.testTag(TEST_TAG_TARGET_AUDIENCE_TEXT)
            )
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
            Divider()
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        }
        // Clickable on the whole row, so text and icon share one touch target that calls
        // onInfoLinkClicked.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = onInfoLinkClicked
                )
                .semantics(mergeDescendants = true) { contentDescription = "More info icon" }
                .testTag(TEST_TAG_INFO_LINK),
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // canFocus = false keeps focus on the clickable row rather than on this heading.
            Text16EmphasisLeft(
                summary.metricsTitle,
                modifier = Modifier
                    .focusProperties { canFocus = false }
                    .testTag(TEST_TAG_TARGET_METRICS_TITLE)
            )
            // A null description leaves the icon unlabelled; the row's content description covers
            // it.
            Image(
                painter = painterResource(id = R.drawable.icon_control_info16),
                contentDescription = null,
                modifier = Modifier.focusProperties { canFocus = false }
            )
        }
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // A spacer follows every metric, including the last; an empty list adds nothing after the
        // spacer above.
        summary.metrics.forEach { metric ->
            com.fenletra.investinghub.ui.view.composable.ProductMetricView(value = metric)
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductSummaryTilePreview() {
    // Stub data feeds the preview, and the empty trailing lambda is the info-link callback, so
    // taps do nothing.
    val summary = ProductsOverviewsStubs.everydayInvestingOverviewData.summary
    HoneycombTheme {
        ProductSummaryTile(summary = summary) {}
    }
}
