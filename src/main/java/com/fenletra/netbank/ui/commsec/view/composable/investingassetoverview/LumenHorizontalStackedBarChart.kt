/*
 * Draws a fixed-height horizontal bar split into coloured segments sized by each item's
 * informationWeight, and a matching legend that lists every item's name and value. Both pick
 * colours by the item's position in the list from the same four theme chart accents, falling back
 * to primaryContainer from the fifth item on. As long as the legend keeps its default colours, a
 * bar segment and its legend row share a colour. The bar omits items with zero or negative weight,
 * but the legend still lists them.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.InformationItem

@Composable
private fun chartColors(): List<Color> =
    listOf(
        LumenTheme.colors.chartAccentPrimary,
        LumenTheme.colors.chartAccentSecondary,
        LumenTheme.colors.chartAccentTertiary,
        LumenTheme.colors.chartAccentQuaternary
    )

/**
 * Horizontal stacked bar chart with visible vertical dividers.
 * Each segment's width is proportional to informationWeight.
 */
@Composable
fun LumenHorizontalStackedBarChart(
    modifier: Modifier = Modifier,
    informationItems: List<InformationItem>
) {
    // Read once per composition so the bar and chartColors give the same position-to-colour
    // mapping that the legend uses by default.
    val colors = chartColors()

    Row(
        modifier = modifier
            .padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing200,
            )
            .fillMaxWidth()
            .height(LumenTheme.dimensions.sizing300),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // This leading divider plus one after each drawn segment frames every bar on both sides,
        // so n drawn segments give n + 1 dividers. An empty list, or one with no positive weight,
        // draws only this single line.
        VerticalDivider()

        // Colors follow the item's position in the list, including skipped items
        informationItems.forEachIndexed { index, segment ->
            if (segment.informationWeight > 0.0) {
                // Uses the original index, so skipping an item keeps later colours aligned with
                // the legend. For weights [2.0, 0.0, 1.0], the third segment takes the tertiary
                // accent, just like legend row three.
                val color = colors.getOrElse(index) { LumenTheme.colors.primaryContainer }
                // Modifier.weight only accepts positive values, which the check above ensures. The
                // width left after the dividers is shared by weight ratio, so [2.0, 1.0] fills two
                // thirds and one third.
                ChartBar(
                    modifier = Modifier.weight(segment.informationWeight.toFloat()),
                    color = color
                )
                VerticalDivider()
            }
        }
    }

}

@Composable
private fun ChartBar(modifier: Modifier, color: Color) {
    // Segment with a background color
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .background(color)
    )
}

/**
 * A thin full-height line in the default border colour; inside the chart Row it takes the chart's
 * sizing300 height.
 */
@Composable
fun VerticalDivider(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .width(LumenTheme.dimensions.strokeWeightThin)
            .background(LumenTheme.colors.borderDefault) // divider color
    )
}

/**
 * Legends for each segment, showing its name and value.
 */
@Composable
fun StackedBarChartLegends(
    modifier: Modifier,
    colors: List<Color> = chartColors(),
    informationItems: List<InformationItem>
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing300
            ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        horizontalAlignment = Alignment.Start
    ) {
        // Lists every item, including those the bar skips. A colours list passed by the caller
        // that is shorter than the items falls back to primaryContainer per index.
        informationItems.forEachIndexed { index, segment ->
            val color =
                colors.getOrElse(index) { LumenTheme.colors.primaryContainer }

            LegendRow(
                color = color,
                label = segment.informationName,
                value = segment.informationValue
            )
        }
    }
}

@Composable
private fun LegendRow(
    color: Color,
    label: String,
    value: String,
) {
    // Merging descendants lets accessibility services read the chip, label and value together as
    // one element.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color chip
        Spacer(
            modifier = Modifier
                .size(LumenTheme.dimensions.spacing150)
                .background(color = color, shape = CircleShape)
                .border(LumenTheme.dimensions.strokeWeightThin, LumenTheme.colors.borderDefault, shape = CircleShape)
                .testTag("industryCoverageBarChartLegendIcon")
        )
        // Weight 1f gives the label all the width that is left, which pushes the bold value to the
        // row's end edge.
        TextBody(
            text = label,
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.spacing200)
                .weight(1f)
                .testTag("industryCoverageBarChartLegendTitle"),
        )
        TextBodyBold(
            text = value,
            modifier = Modifier.testTag("industryCoverageBarChartLegendValue")
        )
    }
}
