/*
 * Builds the investing asset overview as one card per InvestingAssetOverviewTileData entry,
 * stacked in list order. InvestingSummary walks the list and hands each entry and its position to
 * an info header and to InvestingSummaryViewContent. The header's click reports the entry's key,
 * not its title, back to the caller. InvestingSummaryViewContent draws only the sections whose
 * data is non-empty, in a fixed order: body text, bar chart, name/value rows, then disclaimer.
 * Tile and row indices are appended to the tag constants so each text node gets its own test tag.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewTileData
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

/**
 * Prefixes for test tags; the tile index, and for info rows also the row index, are appended
 * directly with no separator.
 */
const val INVESTING_SUMMARY_BODY = "InvestingSummaryBody"
const val INVESTING_SUMMARY_INFO_LIST_NAME = "InvestingSummaryInfoListName"
const val INVESTING_SUMMARY_INFO_LIST_VALUE = "InvestingSummaryInfoListValue"

@Composable
fun InvestingSummary(
    assetOverviewAboutViewData: List<InvestingAssetOverviewTileData>,
    onInvestmentInfoClick: (String) -> Unit
) {

    // The index is the tile's position in the list and feeds every test tag inside that tile.
    assetOverviewAboutViewData.forEachIndexed { index, data ->

        InvestingCard(
            content = {
                Column {
                    InvestingInfoIcon(
                        title = data.title,
                        index = index,
                        onInvestmentInfoClick = { onInvestmentInfoClick(data.key) }
                    )
                    InvestingSummaryViewContent(data = data, index = index)
                }
            }
        )
    }

}

/**
 * Each section below is skipped when its data is empty, so an entry with only a disclaimer shows
 * just that.
 */
@Composable
private fun InvestingSummaryViewContent(
    data: InvestingAssetOverviewTileData,
    index: Int
) {
    // focusable lets the whole content column take focus as one target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .focusable()
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Inside with, this is the body string, so isNotEmpty and value = this both refer to
        // data.body.
        with(data.body) {
            if (isNotEmpty()) {
                Text14Left(
                    value = this,
                    modifier = Modifier
                        .testTag("$INVESTING_SUMMARY_BODY$index")
                )
                // The gap after the body is added only when info rows follow it.
                if (data.infoList.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .padding(
                                bottom = HoneycombDimensions.spacing2x
                            )
                    )
                }
            }
        }

        // The chart appears only when barChartData has entries; its colours come from
        // InvestingStubs.barChartColor().
        if(data.chartData.barChartData.isNotEmpty()) {
            InvestingGraphCardView(
                modifier = Modifier
                    .padding(
                        top = HoneycombDimensions.spacing2x
                    ),
                index = index,
                investmentMixData = data.chartData,
                barChartColors = InvestingStubs.barChartColor()

            )
        }
        if (data.infoList.isNotEmpty()) {
            // mergeDescendants makes accessibility services read all name/value rows as a single
            // node.
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {}
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
            ) {
                data.infoList.forEachIndexed { innerIndex, information ->
                    val informationName = information.informationName
                    // A gap goes before every row except the first, so three rows get two spacers.
                    if (innerIndex > 0) Spacer(
                        modifier = Modifier
                            .padding(
                                top = HoneycombDimensions.spacing1_5x
                            )
                    )
                    // For tile 0, row 2, the tag is "InvestingSummaryInfoListName02"; the value
                    // text below uses the same pattern with its own prefix.
                    Text14SecondaryLeft(
                        value = informationName,
                        modifier = Modifier
                            .testTag("$INVESTING_SUMMARY_INFO_LIST_NAME$index$innerIndex")
                    )
                    Text14Left(
                        value = information.informationValue,
                        modifier = Modifier
                            .padding(
                                top = HoneycombDimensions.spacing0_5x
                            )
                            .fillMaxHeight()
                            .testTag("$INVESTING_SUMMARY_INFO_LIST_VALUE$index$innerIndex")
                    )

                }

            }
        }
        // The disclaimer is always the last section and is drawn only when its text is non-empty.
        if (data.disclaimer.isNotEmpty()) {
            InvestmentDescription(description = data.disclaimer, index = index)
        }
    }
}

@Preview
@Composable
fun InvestingAboutViewPreview() {
    HoneycombTheme {
    }
}
