/*
 * Renders a spend tracker card: a themed surface with a header, a horizontal bar split into
 * coloured segments sized by each section's fraction, and a legend with one row per section
 * showing a swatch, a title and a formatted amount. Data passes from SpendTrackerSummaryTile
 * through SpendTrackerSummaryContent and SpendTrackerSummarySection down to one
 * SpendTrackerDetailsSection per section, all reading the same SpendTrackerModel. Bar segments and
 * legend swatches both get their fill from getSpendTrackerLegendColor, so each section's segment
 * and swatch always match. A preview builds a sample model with three sections.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.managecreditcard.statements.ui.R
import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerColor
import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerModel
import com.fenletra.managecreditcard.statements.ui.model.SpendTrackerSectionModel
import com.fenletra.managecreditcard.statements.ui.view.TextContent
import com.fenletra.managecreditcard.statements.ui.view.getString
import com.fenletra.netbank.business.Format
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
internal fun SpendTrackerSummaryTile(spendTrackerModel: SpendTrackerModel) {
    // The tile applies FenletraTheme itself, so it can be placed anywhere without an enclosing
    // theme.
    FenletraTheme {
        // The surface fills the full width, and the warningBase background is applied through its
        // modifier.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.warningBase),
        ) {
            SpendTrackerSummaryContent(spendTrackerModel)
        }
    }
}

@Composable
internal fun SpendTrackerSummaryContent(model: SpendTrackerModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Thin divider line above the header
        Box(
            modifier = Modifier
                .height(LumenTheme.dimensions.strokeWeight018)
                .fillMaxWidth()
                .background(LumenTheme.colors.borderVariantSoftest)
        )

        // The header text is a TextContent, so it is resolved to a string through getString before
        // being passed on.
        SectionHeader(heading = model.headerTitle.getString())

        // The start and end padding differ, so the bar and legend sit slightly off-centre inside
        // the card.
        Column(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.sizing250,
                    end = LumenTheme.dimensions.sizing200,
                    top = LumenTheme.dimensions.sizing200
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar and the legend are built from the same sections list in the same order, so
            // the segments read left to right in legend order.
            SpendTrackerSummarySection(model.sections)
        }
    }
}

@Composable
internal fun SpendTrackerSummarySection(items: ImmutableList<SpendTrackerSectionModel>) {
    Row(
        modifier = Modifier
    ) {
        // These theme values are read here, in composable scope, because the drawBehind lambda
        // runs in draw scope and cannot read LumenTheme itself.
        val primaryDefault = LumenTheme.colors.primaryDefault
        val strokeWeight025 = LumenTheme.dimensions.strokeWeight025

        // Each segment's width comes from weight(item.amountFraction), so segments split the row
        // in proportion to one another, and the fractions do not need to add up to 1. With 0.3,
        // 0.7 and 1, the total is 2.0, which gives widths of 15%, 35% and 50%. Compose requires
        // every weight to be greater than zero.
        items.forEach { item ->
            Box(
                modifier = Modifier
                    .drawBehind {
                        // draw a seperator
                        drawLine(
                            color = primaryDefault,
                            start = Offset(0f, 0f),
                            end = Offset(0f, size.height),
                            strokeWidth = strokeWeight025.toPx()
                        )

                        // Together with the first line, this edge line gives every segment a line
                        // on both sides, so two neighbouring segments both draw on their shared
                        // boundary.
                        drawLine(
                            color = primaryDefault,
                            start = Offset(size.width, 0f),
                            end = Offset(size.width, size.height),
                            strokeWidth = strokeWeight025.toPx()
                        )
                    }
                    .weight(item.amountFraction)
                    .height(LumenTheme.dimensions.sizing200)
                    .background(
                        color = getSpendTrackerLegendColor(item.colorCode)
                    )
            )
        }
    }

    // The legend is emitted after the Row, so the caller's Column stacks it below the bar, with
    // spacing350 between them.
    Column(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing350),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach {
            SpendTrackerDetailsSection(it)
        }
    }
}

/**
 * The color parameter only sets the swatch border, and it defaults to primaryDefault. The fill
 * always follows the section's colorCode.
 */
@Composable
internal fun SpendTrackerDetailsSection(
    item: SpendTrackerSectionModel,
    color: Color = LumenTheme.colors.primaryDefault
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The swatch is clipped to the same rounded shape as its border, so the fill's corners
        // stay inside the rounded outline.
        Box(
            modifier = Modifier
                .padding(vertical = LumenTheme.dimensions.strokeWeight012)
                .size(LumenTheme.dimensions.sizing200)
                .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                .border(
                    width = LumenTheme.dimensions.strokeWeight012,
                    color = color,
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)
                )
                .background(
                    color = getSpendTrackerLegendColor(item.colorCode)
                )

        )

        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacingButtonHorizontal))

        TextBody(
            text = item.title.getString(),
            color = LumenTheme.colors.onSurfaceVariant,
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing025),
        )

        // This weighted spacer takes up all the leftover width, which pushes the amount to the
        // row's end edge whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))

        // The same formatted amount string is used both for display and for what the text reads
        // out.
        TextBody(
            text = Format.formatCurrencyForContentDescription(item.amount),
            color = LumenTheme.colors.onSurfaceVariant,
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing025),
        )
    }
}

@Composable
@Preview
fun SpendTrackerSummaryScreenPreview() {
    // The sample's fractions add up to 2.0, so the bar renders as 15%, 35% and 50% of its width,
    // which shows that the weights are relative.
    val spendTracker = SpendTrackerModel(
        TextContent.Raw("Since 20 July"),
        listOf(
            SpendTrackerSectionModel(
                SpendTrackerColor.SPEND_SINCE_LAST_STATEMENT,
                TextContent.Resource(R.string.statement_summary_spend_tracker_since_last_statement),
                100.0, 0.3f
            ),
            SpendTrackerSectionModel(
                SpendTrackerColor.TOTAL_OWING_AMOUNT,
                TextContent.Resource(R.string.statement_summary_spend_tracker_total_owing),
                200.0, 0.7f
            ),
            SpendTrackerSectionModel(
                SpendTrackerColor.CREDIT_LIMIT_AMOUNT,
                TextContent.Resource(R.string.statement_summary_spend_tracker_available_to_spend),
                300.0, 1f
            ),
        ).toImmutableList()
    )

    SpendTrackerSummaryTile(spendTracker)
}

@Composable
internal fun getSpendTrackerLegendColor(color: SpendTrackerColor): Color {
    // This is an exhaustive when, so a new SpendTrackerColor value will not compile until it has a
    // branch here. That branch then colours both the bar segment and the legend swatch.
    return when (color) {
        SpendTrackerColor.SPEND_SINCE_LAST_STATEMENT -> LumenTheme.colors.tertiaryDefault
        SpendTrackerColor.TOTAL_OWING_AMOUNT -> LumenTheme.colors.warningBase
        SpendTrackerColor.CREDIT_LIMIT_AMOUNT -> LumenTheme.colors.primaryContainer
    }
}
