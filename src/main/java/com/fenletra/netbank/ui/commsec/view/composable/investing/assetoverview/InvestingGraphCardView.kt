/*
 * Renders an investment mix card: an optional horizontal stacked bar chart, followed by one legend
 * row per bar item with a colour swatch, a description and a percentage. InvestingGraphCardView
 * hands the same barChartData and colour list to both the chart and the legend, so each item's
 * colour is matched by list position. When the system font scale reaches LARGE_FONT_SCALE, the
 * chart and the swatches are dropped and only text remains. Test tags are built by appending the
 * card index and then the row index to a fixed prefix.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions
import com.fenletra.netbank.ui.commsec.model.BarChartItem
import com.fenletra.netbank.ui.commsec.model.InvestmentMixData

/**
 * Lays out the card as a column: the chart on top, then the legend. The index is used only to
 * build the legend's test tags.
 */
@Composable
internal fun InvestingGraphCardView(
    modifier: Modifier,
    index: Int,
    investmentMixData: InvestmentMixData,
    barChartColors: List<Color>,
) {
    // At a font scale of 1.3 or more, `fontScale < 1.3` is false, so the chart is left out. The
    // legend still lists every value.
    val fontScale = LocalConfiguration.current.fontScale
    Column {
        if (fontScale < LARGE_FONT_SCALE) {
            // canFocus = false takes the chart out of focus traversal, so focus moves straight to
            // the legend rows.
            HorizontalStackedBarChart(
                modifier = modifier.focusProperties { canFocus = false },
                values = investmentMixData.barChartData,
                colors = barChartColors,
            )
        }

        // sizing24 is passed as `width`, but the legend uses it as the swatch height, while the
        // swatch width is fixed at sizing8.
        InvestmentBarChartDescription(
            values = investmentMixData.barChartData,
            index = index,
            color = barChartColors,
            width = HoneycombDimensions.sizing24,
        )
    }
}

/**
 * Draws one row per item in values. The colour list needs an entry for every index of values,
 * because each row reads color[i] without a bounds check.
 */
@Composable
internal fun InvestmentBarChartDescription(
    modifier: Modifier = Modifier,
    values: ImmutableList<BarChartItem>,
    index: Int,
    color: List<Color>,
    width: Dp,
) {
    val fontScale = LocalConfiguration.current.fontScale
    Column(
        modifier =
        modifier
            .padding(
                top = HoneycombDimensions.spacing2x,
            )
            .fillMaxSize(),
    ) {
        values.forEachIndexed { i, value ->
            val semantics = Modifier.wrapContentSize().semantics(mergeDescendants = true) {}
            Row(
                semantics
                    .padding(top = HoneycombDimensions.spacing1x)
                    .fillMaxWidth(),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        HoneycombDimensions.spacing1x,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                if (fontScale < LARGE_FONT_SCALE) {
                    Spacer(
                        modifier =
                        Modifier
                            .height(width)
                            .width(HoneycombDimensions.sizing8)
                            .clip(RoundedCornerShape(HoneycombDimensions.sizing2))
                            .border(
                                BorderStroke(
                                    BAR_CHART_BORDER_STROKE.dp,
                                    HoneycombTheme.colors.backgroundDarkStatic,
                                ),
                            ).background(color[i]),
                    )
                }

                // A null description leaves out the title. The percentage text is then the only
                // weighted child, so it takes all the width left in the row.
                value.description?.let { title ->
                    Text14SecondaryLeft(
                        value = title,
                        modifier =
                        Modifier.weight(1f).testTag(
                            tag = INVESTING_ASSET_OVERVIEW_BAR_CHART_DESCRIPTION + index + i
                        ),
                    )
                }

                // With a title present, the weights 1f and 0.4f split the leftover width in a
                // ratio of about 71% to 29%.
                Text14Right(
                    value = "${value.weight}%",
                    modifier =
                    Modifier.weight(PROPORTIONAL_WIDTH_PERCENTAGE).testTag(
                        tag = INVESTING_ASSET_OVERVIEW_BAR_CHART_VALUE + index + i
                    ),
                )
            }
        }
    }
}

/**
 * Shows free text under the card. Its test tag gets only the card index, for example
 * "InvestingAssetOverviewTileDisclaimer0" for index 0.
 */
@Composable
internal fun InvestmentDescription(
    description: String,
    index: Int
) {
    Text14SecondaryLeft(
        modifier = Modifier
            .padding(
                top = HoneycombDimensions.spacing2x,
            )
            .fillMaxWidth()
            .testTag(tag = INVESTING_ASSET_OVERVIEW_INVESTING_TILE_DISCLAIMER + index),
        value = description,

        )
}

@Preview(
    name = "Asset Overview Card",
    showBackground = true,
)
@Composable
private fun StackedBarChartPreview() {
    HoneycombTheme {
        // mapOf keeps insertion order, so Cash, Shares and Property pair with red, green and blue.
        InvestingGraphCardView(
            modifier = Modifier,
            investmentMixData =
            InvestmentMixData(
                barChartData = mapOf("Cash" to 15, "Shares" to 12, "Property" to 35)
                    .map { (description, weight) -> BarChartItem(weight.toDouble(), description) }
                    .toImmutableList(),
            ),
            index = 0,
            barChartColors = mockBarChartColors,
        )
    }
}

// Placeholder swatches for the preview's three bars.
private val mockBarChartColors = listOf(Color.Red, Color.Green, Color.Blue)

/**
 * This Double is turned into a Dp through `.dp` when the swatch border is drawn.
 */
private const val BAR_CHART_BORDER_STROKE: Double = 0.5
/**
 * This is the weight of the percentage column, measured against the title's weight of 1f.
 */
private const val PROPORTIONAL_WIDTH_PERCENTAGE = 0.4f
internal const val INVESTING_ASSET_OVERVIEW_INVESTING_TILE_DISCLAIMER =
    "InvestingAssetOverviewTileDisclaimer"
/**
 * Row tags join the prefix, the card index and the row index as strings. Card 1, row 2 gives
 * "InvestingAssetOverviewBarChartDescription12".
 */
internal  const val INVESTING_ASSET_OVERVIEW_BAR_CHART_DESCRIPTION = "InvestingAssetOverviewBarChartDescription"
internal  const val INVESTING_ASSET_OVERVIEW_BAR_CHART_VALUE = "InvestingAssetOverviewBarChartValue"
// Font scale from which the bar chart and the colour swatches are hidden
private  const val LARGE_FONT_SCALE = 1.3f
