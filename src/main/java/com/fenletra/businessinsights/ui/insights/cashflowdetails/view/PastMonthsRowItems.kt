/*
 * Draws one row of a past-months cash flow table: a month label, the same month's amount from the
 * previous year (or a dash), and this year's amount with a year-over-year trend icon and
 * percentage. The row background alternates using item.evenPosition. Child cells clear their own
 * semantics, and the amount/percentage group carries one merged content description built from the
 * amount, month, year and trend strings. Test tags end in item.position so each cell of each row
 * can be found.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.graphics.Color
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsUiItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmountInt
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

@Composable
private fun MonthAmountValue(amount: Double, modifier: Modifier = Modifier) {
    // Read during composition because getFormattedMonthAmount takes a Context to format the
    // amount.
    val context: Context = LocalContext.current
    Text14EmphasisLeft(
        value = InsightsViewUtils.getFormattedMonthAmount(amount, context),
        modifier = modifier.padding(start = HoneycombTheme.dimensions.spacing1x)
    )
}

@Composable
private fun NoPastMonthsData(modifier: Modifier = Modifier, month: Month, year: Int) {
    // A dash is shown visually, while screen readers hear the no-data string for the month one
    // year before the row's year, e.g. row year 2024 gives 2023.
    Text14EmphasisLeft(
        value = "\u2013",
        modifier = modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
        contentDescription = stringResource(
            id = R.string.past_months_no_data_description,
            month.getDisplayName(TextStyle.FULL, Locale.US),
            year - 1
        )
    )
}

/**
 * Shows a dash whose semantics are cleared, so it is silent; the enclosing group's description
 * already states that comparison data is missing.
 */
@Composable
fun NoPastYearPercentageData() {
    Text14Left(
        value = "\u2013",
        modifier = Modifier
            .padding(start = HoneycombTheme.dimensions.spacing1x)
            .clearAndSetSemantics { }
    )
}

@Composable
private fun PastMonthsItems(
    item: CashFlowInsightDetailsUiItem.PastMonthsRowUiItem,
    modifier: Modifier = Modifier
) {
    // Alternating row shading keyed on evenPosition rather than computed from position here.
    val backgroundColor: Color = if (item.evenPosition) {
        HoneycombTheme.colors.backgroundSecondary
    } else {
        HoneycombTheme.colors.background
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2_5x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2_5x
            )
    ) {
        // The label takes weight 1 against weight 2 for the current-year group. Its semantics are
        // cleared because the month is spoken inside the amount descriptions.
        Text14Left(
            value = item.monthLabel,
            modifier = Modifier
                .weight(1f)
                .testTag("MonthItem" + item.position)
                .clearAndSetSemantics { }
        )

        // When false, no past-year cell is composed, so only the label (1) and the current-year
        // group (2) share the row width.
        if (item.pastYearDataAvailable) {
            PastYearData(d = item.lastYearSameMonthAmount, position = item.position,
                month = item.month, year = item.year)
        }

        // Built here, outside the semantics block, because stringResource is composable and cannot
        // be called inside a semantics lambda.
        val accessibilityString = getAmountAndPercentageChangeDescription(amount = item.monthAmount,
            month = item.month, year = item.year, percentageChange = item.lastYearPercentageChange,
            type = item.lastYearPercentageTrend)
        // Merging descendants while each child clears its own semantics leaves accessibilityString
        // as the only text announced for the amount and percentage pair.
        Row(modifier = Modifier
            .weight(2f)
            .semantics (true) {
                contentDescription = accessibilityString
                testTag = "CurrentYearYoYPercentageItem" + item.position
            }) {
            // Weight 1 inside the group: it takes half the group's width when the percentage is
            // shown, and the whole width when it is not.
            MonthAmountValue(
                amount = item.monthAmount,
                modifier = Modifier
                    .clearAndSetSemantics {
                        testTag = "CurrentYearItem" + item.position
                    }.weight(1f)
            )

            if (item.yoyPercentageAvailable) {
                PercentageTrend(item = item, modifier = Modifier
                    .clearAndSetSemantics {
                        testTag = "YoYPercentageItem" + item.position
                    }
                    .weight(1f))
            }
        }
    }
}

/**
 * The caller's modifier goes on the wrapping Column, not on the shaded Row.
 */
@Composable
fun PastMonthsRowItems(
    item: CashFlowInsightDetailsUiItem.PastMonthsRowUiItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        PastMonthsItems(item = item)
    }
}

@Composable
private fun RowScope.PastYearData(d: Double?, position: Int, month: Month, year:Int) {
    // A null amount means the previous year has no value for this month; the dash cell handles the
    // year - 1 itself.
    if (d == null) {
        NoPastMonthsData(
            month = month,
            year = year,
            modifier = Modifier
                .weight(1f)
                .testTag("PastYearItem" + position)
        )
    } else {
        // Subtracts one here because getAmountContentDescription uses the year it is given as is;
        // row year 2024 gives "... in March, 2023".
        val accessibilityString = getAmountContentDescription(amount = d, month = month,
            year = year-1)
        MonthAmountValue(
            amount = d,
            modifier = Modifier
                .semantics {
                    contentDescription = accessibilityString
                }
                .weight(1f)
                .testTag("PastYearItem" + position)
        )
    }
}

@Composable
private fun PastYearPercentageData(item: CashFlowInsightDetailsUiItem.PastMonthsRowUiItem) {
    // Both values are needed: the trend picks the icon and colour, the change gives the text. If
    // either is null, a silent dash is shown.
    if (item.lastYearPercentageChange != null && item.lastYearPercentageTrend != null) {
        // contentDescription is null because the merged row description already speaks the trend.
        Image(
            painter = painterResource(getTrendType(item.lastYearPercentageTrend)),
            contentDescription = null,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing1x)
                .testTag(item.lastYearPercentageTrend.toString())
        )

        Text14Left(
            value = getPercentageValue(item.lastYearPercentageChange),
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing0_5x)
                .testTag("YoYPercentageValueItem" + item.position),
            textColor = percentageChangeTextColor(item.lastYearPercentageTrend)
        )
    } else {
        NoPastYearPercentageData()
    }
}

@Composable
private fun PercentageTrend(
    item: CashFlowInsightDetailsUiItem.PastMonthsRowUiItem,
    modifier: Modifier = Modifier
) {
    // Groups the icon and percentage text into one semantics node and centres them vertically.
    Row(
        modifier = modifier.semantics(mergeDescendants = true ) {

        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PastYearPercentageData(item)
    }
}

@Composable
private fun getAmountAndPercentageChangeDescription(
    amount: Double,
    month: Month,
    year: Int,
    percentageChange: Double?,
    type: CashFlowTrendType?
): String {
    val amountChangeAccessibleString =
        getAmountContentDescription(amount = amount, month = month, year = year)
    val lastYearComparison = stringResource(R.string.cash_balance_last_year_comparison)
    val percentageChangeAccessibleString =
        getPercentageChangeContentDescription(percentageChange, type, lastYearComparison)
    val noData = stringResource(id = R.string.no_past_year_comparison_data)
    // A null description means the percentage or the trend is missing, so the no-comparison string
    // takes its place after the amount.
    return when (percentageChangeAccessibleString) {
        null -> "$amountChangeAccessibleString, $noData"
        else -> "$amountChangeAccessibleString, $percentageChangeAccessibleString"
    }
}

@Composable
private fun getAmountContentDescription(amount: Double, month: Month, year: Int): String {
    // Produces text such as "<spoken dollar value> in March, 2024". The month name is always in US
    // English and " in " is a fixed literal.
    val context = LocalContext.current
    return InsightsViewUtils.getAccessibleDollarValue(
        getFormattedAmountText(amount = amount),
        context.resources) + " in " +
            month.getDisplayName(TextStyle.FULL, Locale.US) + ", " + year
}

fun getFormattedAmountText(amount: Double): String {
    // toInt() drops the fraction toward zero before rounding, so 1234.9 reaches getRoundedAmount
    // as 1234.
    val roundedValue = InsightsViewUtils.getRoundedAmount(amount.toInt())
    return ValueFormatterAmountInt.finalFormattedValue(roundedValue.toString())
}

@Composable
fun getPercentageChangeContentDescription(
    percentageChange: Double?,
    type: CashFlowTrendType?, comparisonText: String
): String? {
    if (percentageChange != null && type != null) {
        val percentageChangeAccessibleString =
            getCashBalanceTrend(type)
        // The trend text is compared to the no-change string. If they match, the percentage is
        // left out: "<trend> <comparison>". Otherwise the result is "<trend> by <percentage>
        // <comparison>".
        return if (percentageChangeAccessibleString == stringResource(R.string.no_change_trend)) {
            "$percentageChangeAccessibleString $comparisonText"
        } else {
            "$percentageChangeAccessibleString by " +
                getPercentageContentDescription(percentageChange) + " $comparisonText"
        }
    }
    // Returned when either input is null; callers treat it as missing comparison data.
    return null
}

@Composable
private fun percentageChangeTextColor(type: CashFlowTrendType) =
    when (type) {
        CashFlowTrendType.UP -> HoneycombTheme.colors.textPositive
        CashFlowTrendType.NO_CHANGE -> HoneycombTheme.colors.textSecondary
        CashFlowTrendType.DOWN -> HoneycombTheme.colors.iconCritical
    }
