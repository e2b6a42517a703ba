/*
 * Renders an asset overview's industry-coverage section from a nullable item and draws nothing
 * when the item is null. A section header shows the title and an info icon, plus a formatted
 * last-updated subtitle only while the item is not in error. Below it, the item's error flag
 * chooses the body: either the error message, or a horizontal stacked bar chart followed by its
 * legend, both built from the same industry list. A large divider ends the section in both cases.
 * Tapping the info icon passes the item's pop-up data to the caller only when that data is
 * present.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewIndustryCoverageItem
import com.fenletra.netbank.ui.investments.model.PriceTimestampFormat

@Composable
internal fun IndustryCoverage(
    modifier: Modifier = Modifier,
    item: AssetOverviewIndustryCoverageItem?,
    onInfoIconClick: (InfoPopUpData) -> Unit,
) {
    // A null item emits nothing at all, including the divider, so callers need no separate
    // visibility check.
    item?.let {
        // The timestamp is formatted through the default price-timestamp string resource. Without
        // a timestamp the subtitle stays null, so the header has no subheading.
        val subtitleContent =
            if (it.lastUpdatedTimestamp != null) {
                stringResource(
                    PriceTimestampFormat.DEFAULT.resource,
                    it.lastUpdatedTimestamp
                )
            } else {
                null
            }

        Column(
            modifier =
                modifier
                    .background(LumenTheme.colors.surfaceDefault)
                    .testTag("industryCoverageSection"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // takeIf removes the subheading in the error state even when a timestamp exists, so no
            // update time is shown next to the error message. A null infoPopUpData makes the icon
            // tap do nothing.
            SectionHeader(
                heading = item.title,
                icon = LumenIcon.Info.size24,
                subheading = subtitleContent.takeIf { !item.isError },
                modifier = Modifier.testTag("industryCoverageHeader"),
                onIconClick = {
                    item.infoPopUpData?.let { popUpData ->
                        onInfoIconClick(popUpData)
                    }
                },
            )
            // Exactly one body is drawn. The error text fills the width and is padded on the
            // start, top and bottom, but not on the end.
            if (item.isError) {
                TextBody(
                    text = item.errorMessage ?: "",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = LumenTheme.dimensions.spacing200,
                                top = LumenTheme.dimensions.spacing200,
                                bottom = LumenTheme.dimensions.spacing200,
                            ),
                )
            } else {
                // The chart and the legend both read item.industryList, so the bar segments and
                // the legend entries come from one list.
                LumenHorizontalStackedBarChart(
                    modifier =
                        Modifier
                            .testTag("industryCoverageBarChart"),
                    informationItems = item.industryList,
                )
                StackedBarChartLegends(
                    modifier = Modifier.testTag("industryCoverageLegendsSection"),
                    informationItems = item.industryList,
                )
            }
            // The divider sits outside the if/else, so it is drawn under both the error text and
            // the chart.
            LargeDivider()
        }
    }
}

@Previews
@Composable
private fun IndustryCoveragePreview() {
    FenletraTheme {
    }
}
