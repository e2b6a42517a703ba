/*
 * Draws the header of the past-months cash-flow table: a padded row of column labels with a
 * divider beneath it. The row starts with a month label and then has one label per data column.
 * Every label has weight 1f, so the labels share the row's width equally. The last-year and
 * year-on-year labels appear only when their flags on the item are set, so the row holds two to
 * four labels. Each label clears its semantics, so screen readers do not announce it.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.fenletra.businessinsights.ui.AppResources
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsUiItem
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun PastMonthsRowHeader(
    item: CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is declared after the header inside a top-aligned Column, so it always sits
        // directly below the labels.
        PastMonthsHeader(item)
        Divider()
    }
}

@Composable
private fun PastMonthsHeader(
    item: CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem,
    modifier: Modifier = Modifier
) {
    with(HoneycombTheme) {
        Row(
            modifier = modifier
                .padding(
                    start = dimensions.spacing3x,
                    top = dimensions.spacing2_5x,
                    end = dimensions.spacing3x,
                    bottom = dimensions.spacing1_5x
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // If both flags are set, this label and the three year labels each take a quarter of
            // the row. If neither flag is set, month and current year split the row in half.
            Text14Left(
                value = stringResource(AppResources.string.month),
                modifier = Modifier
                    .weight(1f)
                    .testTag("MonthHeader")
                    .clearAndSetSemantics { },
                textColor = colors.textSecondary
            )
            // This function extends RowScope so that its labels can use weight and share space
            // with the month label.
            PastMonthsHeaderItems(item)
        }
    }
}

@Composable
private fun RowScope.PastMonthsHeaderItems(item: CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem) {
    // The last-year column is placed before the current year, so the years read oldest to newest.
    if (item.pastYearDataAvailable) {
        HeaderItem(
            text = item.lastYear,
            modifier = Modifier
                .weight(1f)
                .testTag("PastYearHeader")
        )
    }
    HeaderItem(
        text = item.currentYear,
        modifier = Modifier
            .weight(1f)
            .testTag("CurrentYearHeader")
    )

    // The year-on-year column always comes last, after the year columns.
    if (item.yoyPercentageAvailable) {
        HeaderItem(
            text = stringResource(id = AppResources.string.year_on_year_percentage),
            modifier = Modifier
                .weight(1f)
                .testTag("YoYPercentageHeader")
        )
    }
}

@Composable
private fun HeaderItem(text: String, modifier: Modifier = Modifier) {
    // The start padding of spacing1x adds a gap between each label and the column before it.
    with(HoneycombTheme) {
        Text14Left(
            value = text,
            modifier = modifier
                .padding(start = dimensions.spacing1x)
                .clearAndSetSemantics { },
            textColor = colors.textSecondary
        )
    }
}
