/*
 * Renders a tile of total transaction values per age group: a heading, then a table that switches
 * between a compact multi-column grid and a stacked enlarged layout. The enlarged layout is used
 * only when the system font scale is at least THRESHOLD_FOR_ENLARGED_TABLE and the first item has
 * past-year data. Headers are drawn once from the first item's flags, while each data row checks
 * pastYearDataAvailable and yoyPercentageAvailable on its own item to decide whether to show the
 * previous-year and YoY columns. Visual children clear their own semantics, and each row or block
 * merges descendants under a single spoken description built by getAgeGroupItemDescription from
 * the age group, current amount, previous-year comparison and optional YoY percentage.
 * TransactionsByAgeGroupTile draws nothing for an empty list, which also keeps the list.first()
 * calls in the table from running on an empty list.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.businessinsights.business.domain.CustomerSpendTrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.NoPastYearPercentageData
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getFormattedAmountText
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getPercentageContentDescription
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getPercentageValue
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupTransactionsUiItem
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Placeholder text shown wherever an amount cannot be displayed.
 */
private const val NO_DATA_VALUE = "–"
/**
 * Compared with LocalConfiguration fontScale using >=, so a scale of exactly 1.3 selects the
 * enlarged layout and 1.15 does not.
 */
const val THRESHOLD_FOR_ENLARGED_TABLE = 1.3f

@Composable
private fun TransactionsByAgeGroupTitle(modifier: Modifier = Modifier) {
    // Marked as a heading so screen-reader users can jump to the tile by heading navigation.
    Text20EmphasisLeft(
        value = stringResource(R.string.total_value_of_transactions_by_age_group_heading),
        modifier = modifier
            .semantics { heading() }
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing4x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x
            )
    )
}

@Composable
private fun TransactionsByAgeGroupHeaderItems(
    modifier: Modifier,
    item: AgeGroupTransactionsUiItem
) {
    // Each header cell uses weight(1f), with the same 1x spacers and the same conditions as the
    // data rows in TransactionsByAgeGroupItems, so the header columns line up with the row
    // columns; a change to spacing or conditions here has to be mirrored there.
    Row(
        modifier = modifier
    ) {
        // Age group header
        Text14SecondaryLeft(
            value = stringResource(id = R.string.age),
            modifier = Modifier
                .weight(1f)
                .testTag("age_group_header")
        )

        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))

        // Uses the flags of the item passed in (the first list item); data rows repeat the same
        // check against their own item.
        if (item.pastYearDataAvailable) {
            // Previous year header
            DisplayPreviousYearHeader(
                modifier = Modifier,
                previousYearLabel = item.previousMonthYearLabel
            )

            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
        }

        // Current year header
        DisplayCurrentYearHeader(
            modifier = Modifier,
            currentYearLabel = item.currentMonthYearLabel
        )

        // YoY % header
        if (item.yoyPercentageAvailable) {
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))

            DisplayYearOnYearHeader(modifier = Modifier)
        }
    }
    // Placed outside the Row, so the divider spans the parent's width instead of taking a weighted
    // cell.
    Divider(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x))
}

/**
 * Declared on RowScope so it can apply weight(1f); it is reused both as a compact header cell and
 * as the left label cell of PreviousYearRow in the enlarged layout.
 */
@Composable
fun RowScope.DisplayPreviousYearHeader(modifier: Modifier, previousYearLabel: String) {
    Text14SecondaryLeft(
        value = previousYearLabel,
        modifier = modifier
            .weight(1f)
            .testTag("previous_year_header")
    )
}

@Composable
fun RowScope.DisplayCurrentYearHeader(modifier: Modifier, currentYearLabel: String) {
    Text14SecondaryLeft(
        value = currentYearLabel,
        modifier = modifier
            .weight(1f)
            .testTag("current_year_header")
    )
}

@Composable
fun RowScope.DisplayYearOnYearHeader(modifier: Modifier) {
    Text14SecondaryLeft(
        value = stringResource(R.string.year_on_year_percentage),
        modifier = modifier
            .weight(1f)
            .testTag("year_on_year_header")
    )
}

/**
 * Draws one row per item directly in the caller's Column rather than a lazy list, so every item is
 * composed at once.
 */
@Composable
private fun TransactionsByAgeGroupItems(
    modifier: Modifier = Modifier,
    list: List<AgeGroupTransactionsUiItem>
) {
    for (item in list) {
        // Striping follows item.position rather than the loop index: position 0 gets
        // backgroundSecondary, position 1 gets background, and so on.
        val isEven = item.position % 2 == 0
        // Computed here because getAgeGroupItemDescription is composable and cannot be called
        // inside the non-composable semantics lambda below.
        val rowContentDescription = getAgeGroupItemDescription(item = item)
        val rowBackgroundColor = if (isEven) {
            HoneycombTheme.colors.backgroundSecondary
        } else {
            HoneycombTheme.colors.background
        }
        // mergeDescendants on the row, combined with clearAndSetSemantics on every child, makes a
        // screen reader announce the whole row as the single rowContentDescription.
        Row(
            modifier = modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = rowContentDescription
                }
                .fillMaxWidth()
                .background(rowBackgroundColor)
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2_5x
                ),
        ) {
            // Age group
            Text14Left(
                value = item.ageGroup,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .weight(1f)
                    .testTag("age_group_item_${item.position}")
                    .align(Alignment.CenterVertically),
                null
            )

            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))

            if (item.pastYearDataAvailable) {
                // Previous year
                DisplayFormattedTransactionValue(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .weight(1f)
                        .testTag("previous_year_value_${item.position}")
                        .align(Alignment.CenterVertically),
                    isThisForPastYear = true,
                    lastYearAmount = item.lastYearAmount,
                    lastYearFormattedAmount = item.lastYearAmount?.toDouble()
                )

                Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
            }

            // Current year
            DisplayFormattedTransactionValue(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .weight(1f)
                    .testTag("current_year_value_${item.position}")
                    .align(Alignment.CenterVertically),
                isThisForPastYear = false,
                lastYearAmount = item.lastYearAmount,
                lastYearFormattedAmount = item.amount.toDouble()
            )

            // YoY %
            if (item.yoyPercentageAvailable) {
                Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))

                // Shows the trend icon and percentage, or the no-data fallback when either the
                // change or the trend is null.
                PercentageTrend(
                    item = item,
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}

@Composable
private fun TransactionsByAgeGroupEnlargedTable(
    modifier: Modifier = Modifier,
    list: List<AgeGroupTransactionsUiItem>
) {
    // Each item becomes a vertical block: age group title, divider, then label and value rows. The
    // previous and YoY rows use backgroundSecondary and the current row uses background, instead
    // of position-based striping.
    for (item in list) {
        val rowContentDescription = getAgeGroupItemDescription(item = item)
        // The same modifier is applied to every item's block, so anything passed in repeats once
        // per item.
        Column(
            modifier = modifier.semantics(mergeDescendants = true) {
                contentDescription = rowContentDescription
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Age group
            Text14EmphasisLeft(
                value = item.ageGroup,
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing2_5x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x
                    )
                    .testTag("age_group_item_${item.position}")
            )

            Divider()

            // Rows appear in the same order as the compact columns: previous year, current year,
            // then YoY.
            if (item.pastYearDataAvailable) {
                // Previous year
                PreviousYearRow(item = item)
            }
            // Current year
            CurrentYearRow(item = item)

            if (item.yoyPercentageAvailable) {
                // YoY %
                YearOnYearRow(item = item)
            }
        }
    }
}

@Composable
private fun PreviousYearRow(item: AgeGroupTransactionsUiItem) {
    // The label cell and the value cell each take weight(1f), splitting the row in half; the row
    // clears semantics because the parent block supplies the description.
    Row(
        modifier = Modifier
            .clearAndSetSemantics { }
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            )
    ) {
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
private fun CurrentYearRow(item: AgeGroupTransactionsUiItem) {
    Row(
        modifier = Modifier
            .clearAndSetSemantics { }
            .background(HoneycombTheme.colors.background)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            )
    ) {
        // The month-year label is on the left and the formatted current amount on the right,
        // matching PreviousYearRow.
        DisplayCurrentYearHeader(modifier = Modifier, currentYearLabel = item.currentMonthYearLabel)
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
private fun TransactionsByAgeGroupTable(list: List<AgeGroupTransactionsUiItem>) {
    val fontSizeScale: Float = LocalConfiguration.current.fontScale
    // Both conditions must hold. A font scale of 1.5 with no past-year data on the first item
    // still gives the compact table, which then has only the age and current columns. list.first()
    // throws on an empty list, which TransactionsByAgeGroupTile prevents by returning early.
    if (fontSizeScale >= THRESHOLD_FOR_ENLARGED_TABLE &&
        list.first().pastYearDataAvailable
    ) {
        TransactionsByAgeGroupEnlargedTable(list = list)
    } else {
        // The header row clears its semantics so the column labels are not read aloud; each row's
        // merged description carries the full meaning.
        TransactionsByAgeGroupHeaderItems(
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
            item = list.first()
        )
        TransactionsByAgeGroupItems(list = list)
    }
}

/**
 * Formats the amount as text, turns it into an accessible dollar phrase using the current
 * resources, and appends " in <date>". It is composable only because it reads LocalContext.
 */
@Composable
fun getCurrentYearDescription(
    formattedCurrentYearAmount: Double,
    date: String
): String {
    val currentYearAmountAccessibleValue = InsightsViewUtils.getAccessibleDollarValue(
        getFormattedAmountText(
            amount = formattedCurrentYearAmount
        ),
        resources = LocalContext.current.resources
    )
    return "$currentYearAmountAccessibleValue in $date"
}

@Composable
fun getPreviousYearDescription(
    lastYearFormattedAmount: String?,
    isPastYearAmountAvailable: Boolean,
    currentDate: String
): String {
    // Expects currentDate to be "<month> <year>" separated by a single space. Input without a
    // space makes index 1 throw, and a non-numeric year part makes toInt throw. A year part of N
    // yields previousYear N − 1.
    val currentYearDate = currentDate.split(" ")
    val currentYearMonth = currentYearDate[0]
    val previousYear = currentYearDate[1].toInt() - 1

    return if (isPastYearAmountAvailable && lastYearFormattedAmount != null) {
        val amountText = getFormattedAmountText(
            amount = lastYearFormattedAmount.toDouble()
        )
        val fullAmountText = InsightsViewUtils.getAccessibleDollarValue(
            cashBalanceChange = amountText,
            resources = LocalContext.current.resources
        )
        // The result reads as the compared_to_description resource, then the accessible amount,
        // then "in <month> <previousYear>", reusing the current month.
        val text =
            stringResource(id = R.string.compared_to_description) + " $fullAmountText in $currentYearMonth $previousYear"
        text
    } else {
        ", " + stringResource(
            id = R.string.past_months_no_data_description,
            currentYearMonth,
            previousYear
        )
    }
}

/**
 * Returns null when either the change or the trend is null; getAgeGroupItemDescription then leaves
 * out the percentage part and its comma.
 */
@Composable
fun getPercentageChangeContentDescription(
    yearlyPercentageChange: Double?,
    yearlyPercentageTrend: CustomerSpendTrendType?
): String? {
    return if (yearlyPercentageChange != null &&
        yearlyPercentageTrend != null
    ) {
        val changeType =
            InsightsViewUtils.getCustomerSpendTrendType(item = yearlyPercentageTrend)
        val yoyComponentText = stringResource(R.string.year_on_year_text)
        val noChangeText = stringResource(R.string.trend_none_content_description)

        // No-change is detected by comparing the localized trend text with the no_change_trend
        // resource string, so the no-change wording is used only when the returned text equals
        // that string exactly.
        val percentageChangeAccessibilityDescription = if (changeType == stringResource(
                R.string.no_change_trend
            )
        ) {
            "$noChangeText $yoyComponentText"
        } else {
            // Any other trend reads as "<changeType> by <percentage> <yoy text>".
            val percentageValueAccessibilityText =
                getPercentageContentDescription(
                    percentage = yearlyPercentageChange
                )
            "$changeType by $percentageValueAccessibilityText $yoyComponentText"
        }
        percentageChangeAccessibilityDescription
    } else {
        null
    }
}

@Composable
fun TransactionsByAgeGroupTile(items: List<AgeGroupTransactionsUiItem>) {
    // An empty list draws nothing at all, not even the title.
    if (items.isEmpty()) return

    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        TransactionsByAgeGroupTitle()
        TransactionsByAgeGroupTable(list = items)

        // Extra space at the bottom
        Spacer(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x))
    }
}

/**
 * Joins the age group, current-year and previous-year phrases, and adds the percentage phrase
 * after a comma only when it is non-null.
 */
@Composable
private fun getAgeGroupItemDescription(
    item: AgeGroupTransactionsUiItem
): String {
    val ageGroupText = getAgeGroupDescription(ageGroup = item.ageGroup)
    val currentYearAmountText = getCurrentYearDescription(
        formattedCurrentYearAmount = item.amount.toDouble(),
        date = item.date
    )
    val pastYearAmountText = getPreviousYearDescription(
        lastYearFormattedAmount = item.lastYearAmount,
        isPastYearAmountAvailable = item.pastYearDataAvailable,
        currentDate = item.date
    )
    val percentageText = getPercentageChangeContentDescription(
        yearlyPercentageChange = item.lastYearPercentageChange,
        yearlyPercentageTrend = item.lastYearPercentageTrend
    )
    return if (percentageText != null) {
        "$ageGroupText, $currentYearAmountText $pastYearAmountText, $percentageText"
    } else {
        "$ageGroupText, $currentYearAmountText $pastYearAmountText"
    }
}

@Composable
private fun getAgeGroupDescription(ageGroup: String): String {
    // Hyphens in the age group become " to " before being inserted into the years_old format; for
    // example, "25-34" becomes "25 to 34".
    return stringResource(
        R.string.years_old,
        ageGroup.replace("-", " to ")
    )
}

/**
 * Despite its name, lastYearFormattedAmount is the value displayed for either year, and
 * lastYearAmount only decides the past-year placeholder. Past year with a null lastYearAmount
 * shows the placeholder. Otherwise the double is formatted by getFormattedMonthAmount, falling
 * back to the placeholder when the double is null.
 */
@Composable
fun DisplayFormattedTransactionValue(
    modifier: Modifier,
    isThisForPastYear: Boolean,
    lastYearAmount: String?,
    lastYearFormattedAmount: Double?
) =
    if (isThisForPastYear && lastYearAmount == null) {
        // If this is for past year, and amount is null, set default value
        Text14EmphasisLeft(
            value = NO_DATA_VALUE,
            modifier = modifier
        )
    } else {
        // The context is read at composition time and passed explicitly, because
        // getFormattedMonthAmount takes a Context rather than reading a composition local.
        val context = LocalContext.current
        // If this is for current year, or past year with a value, set the transaction value
        val enDash = lastYearFormattedAmount?.let {
            InsightsViewUtils.getFormattedMonthAmount(
                lastYearFormattedAmount.toDouble(),
                context = context
            )
        } ?: NO_DATA_VALUE
        Text14EmphasisLeft(
            value = enDash,
            modifier = modifier
        )
    }

/**
 * Draws nothing of its own for the no-data case and defers to NoPastYearPercentageData, so a
 * missing change or trend looks the same as an absent YoY column.
 */
@Composable
fun PastYearPercentageData(
    lastYearPercentageChange: Double?,
    lastYearPercentageTrend: CustomerSpendTrendType?,
    position: Int,
    contentDescription: String?
) {
    if (lastYearPercentageChange != null &&
        lastYearPercentageTrend != null
    ) {
        // The icon's content description is null, so it is treated as decorative; the test tag is
        // the enum constant's name, such as UP or DOWN.
        val trendTypeIcon =
            InsightsViewUtils.getCustomerSpendTrendTypeIcon(trendType = lastYearPercentageTrend)
        // Trend change icon
        Image(
            painter = painterResource(id = trendTypeIcon),
            contentDescription = null,
            modifier = Modifier.testTag(
                tag = lastYearPercentageTrend.toString()
            )
        )

        // Trend text (%)
        val percentageChangeValue =
            getPercentageValue(percentage = lastYearPercentageChange)
        // The percentage text is colored by percentageChangeTextColor, and the caller's
        // contentDescription is forwarded as is.
        Text14Left(
            value = percentageChangeValue,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing0_5x)
                .testTag(tag = "yoy_%_change_$position"),
            contentDescription,
            textColor = percentageChangeTextColor(lastYearPercentageTrend)
        )
    } else {
        // If % value not present, display same as no presence of percentage data
        NoPastYearPercentageData()
    }
}

/**
 * This when is an expression over the enum, so it must be exhaustive; adding a constant to
 * CustomerSpendTrendType will not compile until a branch is added here.
 */
@Composable
fun percentageChangeTextColor(yearlyPercentageTrend: CustomerSpendTrendType): Color =
    when (yearlyPercentageTrend) {
        CustomerSpendTrendType.NO_CHANGE -> HoneycombTheme.colors.textSecondary
        CustomerSpendTrendType.DOWN -> HoneycombTheme.colors.iconCritical
        CustomerSpendTrendType.UP -> HoneycombTheme.colors.textPositive
    }

@Composable
private fun YearOnYearRow(item: AgeGroupTransactionsUiItem) {
    Row(
        modifier = Modifier
            .clearAndSetSemantics { }
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            )
    ) {
        DisplayYearOnYearHeader(modifier = Modifier)
        // When the flag is false, the row still shows the YoY label, paired with the no-data
        // fallback instead of a trend.
        if (item.yoyPercentageAvailable) {
            PercentageTrend(
                item = item,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
        } else {
            // If % value not present, display same as no presence of percentage data
            NoPastYearPercentageData()
        }
    }
}

@Composable
private fun PercentageTrend(item: AgeGroupTransactionsUiItem, modifier: Modifier = Modifier) {
    // The Row centers the icon and the percentage text vertically; contentDescription is null
    // because callers clear this subtree's semantics and describe the row at a higher level.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PastYearPercentageData(
            lastYearPercentageChange = item.lastYearPercentageChange,
            lastYearPercentageTrend = item.lastYearPercentageTrend,
            position = item.position,
            contentDescription = null
        )
    }
}
