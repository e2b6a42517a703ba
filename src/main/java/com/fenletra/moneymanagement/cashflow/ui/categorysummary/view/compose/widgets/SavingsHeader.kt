/*
 * Draws a category's summary header: one row with the period label and total amount, an optional
 * line stating the average, and a thin divider underneath. SavingsSummaryHeader stacks these parts
 * in a column and passes the whole CategoryHeaderUiItem to AverageInfo. AverageInfo renders
 * nothing when budgetCycleInfo.average is null. The row's bottom padding depends on that same null
 * check, so the gap above the divider is spacing2x whether or not the average line appears.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.ui.R as AppR
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryHeaderUiItem

@Composable
fun SavingsSummaryHeader(
    modifier: Modifier = Modifier,
    item: CategoryHeaderUiItem
) {
    val periodData = item.budgetCycleInfo.cycleTimeFrame
    // Merging descendant semantics makes accessibility services read the label, amount and average
    // text as a single heading node, and focusable lets that merged node take focus.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) { heading() }
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pins the label to the start and the amount to the end. FlowRow moves the
        // amount onto a second line when both can't fit the width.
        FlowRow(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.spacing2x),
                    top = dimensionResource(R.dimen.spacing2x),
                    end = dimensionResource(R.dimen.spacing2x),
                    // The average line below supplies its own bottom spacing
                    bottom = dimensionResource(
                        if (item.budgetCycleInfo.average != null) {
                            R.dimen.spacing0x
                        } else {
                            // Without an average, nothing else sits between this row and the
                            // divider, so the row carries the spacing2x gap itself.
                            R.dimen.spacing2x
                        }
                    )
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center,
        ) {
            // item.label is a string resource whose format placeholder is filled with the cycle's
            // time frame.
            Text16Left(
                value = stringResource(item.label, periodData),
                modifier = Modifier.testTag("periodInfo")
            )
            Text20Center(
                value = item.amount,
                modifier = Modifier.testTag("periodTotal")
            )
        }
        AverageInfo(item)
        // Full-width divider, sizing1 tall, drawn under whichever comes last, the row or the
        // average line.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.sizing1))
                .background(HoneycombTheme.colors.divider))
    }
}

@Composable
private fun AverageInfo(item: CategoryHeaderUiItem) {
    // The format arguments go in this order: cycles counted, cycle frequency, then average amount.
    // They must match the placeholder order in myspend_summary_average_info.
    item.budgetCycleInfo.average?.let { average ->
        Text16SecondaryLeft(
            value = stringResource(
                AppR.string.myspend_summary_average_info,
                average.cyclesAccounted,
                item.budgetCycleInfo.cycleFrequency,
                average.averageAmount
            ),
            modifier = Modifier
                .testTag("averageInfo")
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.spacing2x),
                    end = dimensionResource(R.dimen.spacing2x),
                    bottom = dimensionResource(R.dimen.spacing2x)
                )
        )
    }
}
