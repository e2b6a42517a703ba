/*
 * Draws one rounded, bordered horizontal bar split into colored segments whose widths are
 * proportional to each item's weight. Items with a zero or negative weight are dropped first. Each
 * remaining item takes the color at its position among the kept items, and thin dividers separate
 * neighboring segments.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.model.BarChartItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Thickness in dp of both the outer border and each divider between segments.
 */
private const val BAR_CHART_BORDER_STROKE = 0.5

@Composable
fun HorizontalStackedBarChart(
    modifier: Modifier = Modifier,
    values: ImmutableList<BarChartItem>,
    colors: List<Color>,
    width: Dp = 32.dp,
) {
    // Border and clip use the same rounded shape. The bar's height comes from the width parameter,
    // and the secondary background shows where no segment is drawn.
    Row(
        modifier = modifier.then(
            Modifier
                .wrapContentHeight()
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .border(
                    border = BorderStroke(BAR_CHART_BORDER_STROKE.dp, HoneycombTheme.colors.backgroundDarkStatic),
                    shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                )
                .height(width)
                .background(color = HoneycombTheme.colors.backgroundSecondary),
        ),
    ) {
        // Only items with a positive weight get a segment in the bar
        val nonZeroValues = values.filter { it.weight > 0.0 }
        val nonZeroValuesSize = nonZeroValues.size
        // Colors are indexed among the kept items, so colors needs at least as many entries as
        // there are positive weights. For weights 40, 0, 60, the 60 item gets colors[1].
        nonZeroValues.forEachIndexed { index, barChartItem ->
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(barChartItem.weight.toFloat())
                    .background(color = colors[index]),
            )
            // A divider goes only between segments. With one or no kept items, none is drawn.
            if (nonZeroValuesSize - 1 != index) {
                VerticalDivider()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HorizontalStackedBarChartPreview() {
    HoneycombTheme {
        // The preview gives the 60 and 40 items blue and red, so blue covers about 60% of the bar.
        HorizontalStackedBarChart(
            values = chartInputs(),
            colors = listOf(Color.Blue, Color.Red),
        )
    }
}

@Composable
private fun VerticalDivider(modifier: Modifier = Modifier) {
    // Fills the bar's height at the border thickness, so dividers match the outline.
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .width(width = BAR_CHART_BORDER_STROKE.dp)
            .background(color = HoneycombTheme.colors.backgroundDarkStatic),
    )
}

// Sample items for the preview, largest weight first
@Composable
private fun chartInputs(): ImmutableList<BarChartItem> =
    persistentListOf(
        BarChartItem(40.0, null),
        BarChartItem(60.0, null),
    ).sortedByDescending { it.weight }.toImmutableList()
