/*
 * Renders a tile showing the total value of transactions grouped by customer suburb, with optional
 * previous-period and year-on-year columns. The public tile draws a heading and then a table. The
 * table picks between a side-by-side column layout and a stacked layout, using the font scale and
 * the first item's past-year flag. In both layouts each suburb becomes a single accessibility
 * node: the visible cells clear their own semantics, and the parent carries one description built
 * by getTotalTransactionsValueContentDescription.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.NoPastYearPercentageData
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.DisplayCurrentYearHeader
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.DisplayFormattedTransactionValue
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.DisplayPreviousYearHeader
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.DisplayYearOnYearHeader
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.PastYearPercentageData
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.getCurrentYearDescription
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.getPercentageChangeContentDescription
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.getPreviousYearDescription
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationTransactionsUiItem
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun TransactionsByCustomerLocationTile(
    items: List<CustomerLocationTransactionsUiItem>
) {
    // An empty list draws nothing, not even the heading. The return is also required because the
    // table below calls items.first(), which throws NoSuchElementException on an empty list.
    if (items.isEmpty()) return
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .fillMaxWidth(),
    ) {
        // The heading comes first so that it sits above whichever table layout is chosen.
        TransactionsByCustomerLocationTitle()
        TransactionsByCustomerLocationTable(items)
        // The spacer's top padding only adds bottom space after the last row.
        Spacer(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x)
        )
    }
}

@Composable
private fun TransactionsByCustomerLocationTable(items: List<CustomerLocationTransactionsUiItem>) {
    // Large font scales switch to a stacked layout when past-year data is shown
    if (LocalConfiguration.current.fontScale >= 1.3f &&
        items.first().pastYearDataAvailable
    ) {
        // Layout choice, traced: a font scale of 1.3 with past-year data gives the stacked layout.
        // A scale of 1.15, or a scale of 1.5 without past-year data, gives the column layout. Only
        // the first item is checked, so all rows use the same layout.
        TransactionsByCustomerLocationsEnlargedTable(items = items)
    } else {
        // The header row is hidden from accessibility services with clearAndSetSemantics. Each
        // data row already speaks its own labels and values in one description, so reading the
        // headers separately would repeat them. The header's columns come from the first item's
        // flags.
        TransactionsByCustomerLocationHeaderItems(
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
            item = items.first()
        )
        // Rows use each item's own flags. They line up with the header columns only when every
        // item has the same pastYearDataAvailable and yoyPercentageAvailable as the first item.
        TransactionsByCustomerLocationItems(items = items)
    }
}

@Composable
private fun TransactionsByCustomerLocationTitle(modifier: Modifier = Modifier) {
    val headingText: String = stringResource(R.string.total_value_of_transactions_by_customer_location_heading)
    // The heading() semantics property lets screen-reader users jump to this title by heading
    // navigation.
    Text20EmphasisLeft(
        value = headingText,
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing4x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x
            )
            .semantics { heading() }
    )
}

@Composable
private fun TransactionsByCustomerLocationHeaderItems(
    modifier: Modifier,
    item: CustomerLocationTransactionsUiItem
) {
    // Every column that is drawn gets weight(1f), so the columns split the width evenly. With
    // suburb, previous, current and year-on-year shown, each takes a quarter. With only suburb and
    // current, each takes half.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Text14SecondaryLeft(
            value = stringResource(R.string.suburb),
            modifier = Modifier
                .weight(1f)
                .testTag("suburb_header")
        )
        Spacer(
            modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
        )
        // The previous-period header and its spacer are added together, so the gap only appears
        // when the column does.
        if (item.pastYearDataAvailable) {
            DisplayPreviousYearHeader(
                modifier = Modifier.weight(1f),
                previousYearLabel = item.previousMonthYearLabel
            )
            Spacer(
                modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
            )
        }
        DisplayCurrentYearHeader(
            modifier = Modifier.weight(1f),
            currentYearLabel = item.currentMonthYearLabel
        )
        // The spacer is inside the condition, so no trailing gap is left after the current-year
        // column when there is no percentage.
        if (item.yoyPercentageAvailable) {
            Spacer(
                modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
            )
            DisplayYearOnYearHeader(
                modifier = Modifier.weight(1f)
            )
        }
    }
    // The divider is placed after the Row rather than inside it, so the caller's Column stacks it
    // under the header across the full width.
    Divider(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
    )
}

@Composable
private fun TransactionsByCustomerLocationItems(
    modifier: Modifier = Modifier,
    items: List<CustomerLocationTransactionsUiItem>
) {
    // Rows are striped by each item's position field, not its index in the list. Position 0 gets
    // backgroundSecondary and position 1 gets background. If positions skip numbers, two
    // neighbouring rows can share a colour.
    items.forEach { item ->
        val isEven = item.position % 2 == 0
        // The description is computed once per item before the Row, then captured by the semantics
        // lambda below.
        val valueContentDescription = getTotalTransactionsValueContentDescription(item = item)
        // semantics(mergeDescendants = true) makes the row one focusable node. Every child clears
        // its own semantics, so only valueContentDescription is read.
        Row(
            modifier = modifier
                .semantics(true) {
                    contentDescription = valueContentDescription
                }
                .fillMaxWidth()
                .background(
                    if (isEven) {
                        HoneycombTheme.colors.backgroundSecondary
                    } else {
                        HoneycombTheme.colors.background
                    }
                )
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2_5x
                ),
            verticalAlignment = Alignment.Top
        ) {
            // Test tags include the item position, such as suburb_item_3, so tests can find a
            // specific row.
            Text14Left(
                value = item.suburbName,
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .weight(1f)
                    .testTag("suburb_item_${item.position}")
            )
            Spacer(
                modifier = modifier.height(HoneycombTheme.dimensions.spacing1x)
            )
            if (item.pastYearDataAvailable) {
                // The previous-period cell receives lastYearAmount twice: once as given, and once
                // converted to a nullable Double.
                DisplayFormattedTransactionValue(
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .weight(1f)
                        .testTag("previous_year_value_${item.position}")
                        .align(Alignment.CenterVertically),
                    isThisForPastYear = true,
                    lastYearAmount = item.lastYearAmount,
                    lastYearFormattedAmount = item.lastYearAmount?.toDouble()
                )
                Spacer(
                    modifier = modifier.height(HoneycombTheme.dimensions.spacing1x)
                )
            }
            // The current-year cell passes the current amount as lastYearFormattedAmount, with
            // isThisForPastYear false. lastYearAmount is still supplied alongside it.
            DisplayFormattedTransactionValue(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .weight(1f)
                    .testTag("current_year_value_${item.position}")
                    .align(Alignment.CenterVertically),
                isThisForPastYear = false,
                lastYearAmount = item.lastYearAmount,
                lastYearFormattedAmount = item.amount.toDouble()
            )
            if (item.yoyPercentageAvailable) {
                Spacer(
                    modifier = modifier.height(HoneycombTheme.dimensions.spacing1x)
                )
                // The trend cell is only added when yoyPercentageAvailable is set, keeping the
                // row's column count in step with the header built from the same flag.
                PercentageTrend(
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    item = item
                )
            }
        }
    }
}

@Composable
private fun TransactionsByCustomerLocationsEnlargedTable(
    modifier: Modifier = Modifier,
    items: List<CustomerLocationTransactionsUiItem>
) {
    // In the stacked layout each suburb becomes its own block: the name, a divider, then one
    // labelled row per period. Each row repeats its own header label, so no separate header row is
    // needed.
    items.forEach { item ->
        val valueContentDescription = getTotalTransactionsValueContentDescription(item = item)
        // As in the column layout, this Column merges its descendants, so the whole block is
        // announced as one description.
        Column(
            modifier = modifier
                .semantics(true) {
                    contentDescription = valueContentDescription
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text14EmphasisLeft(
                value = item.suburbName,
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing2_5x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x
                    )
                    .testTag("suburb_item_${item.position}")
            )
            Divider()
            if (item.pastYearDataAvailable) {
                PreviousYearRow(item = item)
            }
            // The current-period row is always present. The previous-period and year-on-year rows
            // depend on the item's flags.
            CurrentYearRow(item, )
            if (item.yoyPercentageAvailable) {
                YearOnYearRow(item = item)
            }
        }
    }
}

@Composable
private fun PreviousYearRow(item: CustomerLocationTransactionsUiItem) {
    // The previous-period row uses the secondary background, the current row uses the plain one,
    // and the year-on-year row uses the secondary one again. The fills alternate within each
    // suburb block.
    Row(
        modifier = Modifier
            .clearAndSetSemantics {}
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The label has no weight, so it takes only the width it needs. The value, with
        // weight(1f), fills the rest of the row.
        DisplayPreviousYearHeader(
            modifier = Modifier,
            previousYearLabel = item.previousMonthYearLabel
        )
        DisplayFormattedTransactionValue(
            modifier = Modifier
                .weight(1f)
                .testTag("previous_year_value_${item.position}")
                .align(Alignment.CenterVertically),
            isThisForPastYear = true,
            lastYearAmount = item.lastYearAmount,
            lastYearFormattedAmount = item.lastYearAmount?.toDouble()
        )
    }
}

@Composable
private fun CurrentYearRow(item: CustomerLocationTransactionsUiItem) {
    Row(
        modifier = Modifier
            .clearAndSetSemantics {}
            .background(HoneycombTheme.colors.background)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            ),
        verticalAlignment = Alignment.Top
    ) {
        DisplayCurrentYearHeader(
            modifier = Modifier,
            currentYearLabel = item.currentMonthYearLabel
        )
        DisplayFormattedTransactionValue(
            modifier = Modifier
                .weight(1f)
                .testTag("current_year_value_${item.position}")
                .align(Alignment.CenterVertically),
            isThisForPastYear = false,
            lastYearAmount = item.lastYearAmount,
            lastYearFormattedAmount = item.amount.toDouble()
        )
    }
}

@Composable
private fun YearOnYearRow(item: CustomerLocationTransactionsUiItem) {
    Row(
        modifier = Modifier
            .clearAndSetSemantics {}
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            ),
        verticalAlignment = Alignment.Top
    ) {
        DisplayYearOnYearHeader(
            modifier = Modifier
        )
        // This check repeats the caller's yoyPercentageAvailable condition, so the caller never
        // reaches the NoPastYearPercentageData branch.
        if (item.yoyPercentageAvailable) {
            PercentageTrend(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                item = item
            )
        } else {
            NoPastYearPercentageData()
        }
    }
}

@Composable
private fun PercentageTrend(
    item: CustomerLocationTransactionsUiItem,
    modifier: Modifier = Modifier
) {
    // Wrapping the call in a Row lets callers apply weight and alignment to the trend cell as a
    // whole.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arguments are passed by position: the percentage change, the trend, the item
        // position, and null as the fourth argument.
        PastYearPercentageData(
            item.lastYearPercentageChange,
            item.lastYearPercentageTrend,
            item.position,
            null
        )
    }
}

@Composable
private fun getTotalTransactionsValueContentDescription(
    item: CustomerLocationTransactionsUiItem
): String {
    // The current-year text is built from the current amount and the item date. The previous-year
    // text also receives pastYearDataAvailable, so that function can handle a missing past amount
    // itself.
    val currentYearDescription = getCurrentYearDescription(
        formattedCurrentYearAmount = item.amount.toDouble(),
        date = item.date
    )
    val previousYearDescription = getPreviousYearDescription(
        lastYearFormattedAmount = item.lastYearAmount,
        isPastYearAmountAvailable = item.pastYearDataAvailable,
        currentDate = item.date
    )
    // The current-year text is placed before the previous-year text, joined by a single space.
    val previousAndCurrentYearDescription = "$currentYearDescription $previousYearDescription"

    val percentageChangeContentDescription = getPercentageChangeContentDescription(
        yearlyPercentageChange = item.lastYearPercentageChange,
        yearlyPercentageTrend = item.lastYearPercentageTrend
    )
    // A null percentage description drops the last comma part. For an item whose suburbName is
    // Northside, the result is "Northside, " followed by the current text, a space, and the
    // previous text.
    return if (percentageChangeContentDescription != null) {
        "${item.suburbName}, $previousAndCurrentYearDescription, $percentageChangeContentDescription"
    } else {
        "${item.suburbName}, $previousAndCurrentYearDescription"
    }
}
