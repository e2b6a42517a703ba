/*
 * Turns a list of domain cash-balance trend entries into the ordered rows of the cash flow details
 * screen. map first converts each domain entry into a CashBalanceTrendsUiItem with a month-year id
 * and display labels. buildCashFlowInsightDetailsUiItems then picks a selected entry by that id
 * and lays out a fixed sequence: the graph, the selected month's trend summary, a past-months
 * title, year-grouped month rows, a divider and an info item. mapToDataFlowData converts the
 * graph's monthly items into the line graph's input. The object keeps no state, so every result
 * comes only from the list passed in.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails

import com.fenletra.businessinsights.business.domain.CashFlowInsightDetails
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getCashBalanceTrend
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.DataFlowData
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.ValueChangeTrend
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmountInt

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

import kotlin.math.absoluteValue
import kotlin.math.round

private const val CUSTOMER_DETAILS_SHORT_MONTH_PATTERN = "MMM"

private const val CUSTOMER_DETAILS_SELECTED_MONTH_PATTERN = "MMMM yyyy"

/**
 * Produces ids such as "032024" for March 2024. Two entries in the same month get the same id, and
 * selection then finds only the first of them.
 */
private const val ITEM_ID_DATE_PATTERN = "MMyyyy"

private const val NO_PAST_MONTH_DATA_AVAILABLE_DESCRIPTION = "Comparison with last month is not available"

/**
 * Used when a monthly percentage falls outside the range -200 to 200.
 */
private const val GREATER_THAN_PERCENTAGE_CAP_DESCRIPTION = "over 200%"

object CashFlowInsightDetailsItemHelper {

    /**
     * Copies the selected entry's month-over-month and year-over-year values into the summary row.
     * selectedMonth is the long label, such as "March 2024".
     */
    private fun getCashBalanceTrendsUiItem(
        selectedMonth: String,
        selectedTrendItem: CashBalanceTrendsUiItem
    ): CashFlowInsightDetailsUiItem.CashBalanceTrendsUiItem =
        CashFlowInsightDetailsUiItem.CashBalanceTrendsUiItem(
            selectedMonth = selectedMonth,
            monthlyPercentage = selectedTrendItem.monthlyPercentage,
            monthlyPercentageTrend = selectedTrendItem.monthlyPercentageTrend,
            yearlyPercentage = selectedTrendItem.yearlyPercentage,
            yearlyPercentageTrend = selectedTrendItem.yearlyPercentageTrend
        )

    /**
     * Emits one monthly item per entry, in input order. position is the list index, and only the
     * entry whose id equals selectedItemId is marked selected. lastYear is currentYear minus one,
     * so a selected year of 2024 gives "2023".
     */
    private fun getCashFlowGraphUiItem(
        selectedMonth: String,
        selectedItemId: String?,
        currentYear: Int,
        selectedMonthAmount: String,
        cashBalanceTrends: List<CashBalanceTrendsUiItem>
    ): CashFlowInsightDetailsUiItem.CashFlowGraphUiItem =
        CashFlowInsightDetailsUiItem.CashFlowGraphUiItem(
            selectedMonthAmount = selectedMonthAmount,
            selectedMonth = selectedMonth,
            monthlyCashFlow = cashBalanceTrends.mapIndexed { index, cashBalanceTrendsItem ->
                CashFlowInsightDetailsUiItem.CashFlowGraphUiItem.MonthlyCashFlowUiItem(
                    id = cashBalanceTrendsItem.id,
                    month = cashBalanceTrendsItem.monthLabelShort,
                    monthAmount = cashBalanceTrendsItem.totalAmount,
                    lastYearSameMonthAmount = cashBalanceTrendsItem.lastYearTotalAmount,
                    monthlyAmountChangePercentage = cashBalanceTrendsItem.monthlyPercentage,
                    monthlyAmountChangeTrend = cashBalanceTrendsItem.monthlyPercentageTrend,
                    selected = cashBalanceTrendsItem.id == selectedItemId,
                    position = index,
                    contentDescription = getMonthlyContentDescription(
                        cashBalanceTrendsItem.month,
                        cashBalanceTrendsItem.year.toString(),
                        cashBalanceTrendsItem.monthlyPercentageTrend,
                        cashBalanceTrendsItem.monthlyPercentage
                    )
                )
            },
            currentYear = currentYear.toString(),
            lastYear = (currentYear - 1).toString(),
            pastYearDataAvailable = isPastYearDataAvailable(cashBalanceTrends),
        )

    /**
     * Builds the spoken description for one graph point, always in US English month names. For
     * March 2024 with a non-NO_CHANGE trend and 12.4, the result is "March 2024, <trend text> by
     * 12% compared to February". If either the trend or the percentage is null, the result is
     * "March 2024, Comparison with last month is not available".
     */
    private fun getMonthlyContentDescription(
        currentMonth: Month,
        currentYear: String,
        monthlyPercentageTrend: CashFlowTrendType?,
        monthlyPercentage: Double?
    ): String {

        val currentMonthDisplayName = currentMonth.getDisplayName(TextStyle.FULL, Locale.US)

        return if (monthlyPercentageTrend != null && monthlyPercentage != null) {
            // Month.minus wraps around, so JANUARY minus 1 gives DECEMBER.
            val lastMonth = currentMonth.minus(1)
            val lastMonthDisplayName = lastMonth.getDisplayName(TextStyle.FULL, Locale.US)
            val trendText = getCashBalanceTrend(monthlyPercentageTrend)
            // A NO_CHANGE trend leaves out the percentage, even when one is present.
            return if (monthlyPercentageTrend == CashFlowTrendType.NO_CHANGE) {
                "$currentMonthDisplayName $currentYear, $trendText compared to $lastMonthDisplayName"
            } else {
                val formattedPercentage = getPercentageValue(monthlyPercentage)
                "$currentMonthDisplayName $currentYear, $trendText by $formattedPercentage compared to $lastMonthDisplayName"
            }
        } else {
            "$currentMonthDisplayName $currentYear, $NO_PAST_MONTH_DATA_AVAILABLE_DESCRIPTION"
        }
    }

    /**
     * Walks the list from its last index to its first, and inserts a year header before each run
     * of entries that share a year. For example, [Nov 2023, Dec 2023, Jan 2024] gives: header
     * 2024, Jan, header 2023, Dec, Nov. If the years alternate, the same year gets more than one
     * header. Both availability flags are computed over the whole list, so every header and row
     * gets the same values.
     */
    private fun getPastMonths(
        cashBalanceTrends: List<CashBalanceTrendsUiItem>
    ): List<CashFlowInsightDetailsUiItem> =
        buildList {
            // Starting at 0 makes the first visited entry always get a header, unless its year is
            // 0.
            var previousMonthYear = 0
            for (index in cashBalanceTrends.indices.reversed()) {
                val cashBalanceTrendsItem = cashBalanceTrends[index]
                val currentMonthYear = cashBalanceTrendsItem.year
                if (previousMonthYear != currentMonthYear) {
                    add(
                        getPastMonthsRowHeaderUiItem(
                            currentYear = currentMonthYear,
                            pastYearDataExists = isPastYearTotalAmountAvailable(cashBalanceTrends),
                            yoyPercentageExists = isPastYearDataAvailable(cashBalanceTrends),
                        )
                    )
                    previousMonthYear = currentMonthYear
                }
                // itemPosition is the entry's index in the source list, not its place in the
                // output. Even/odd striping therefore follows the source order.
                add(
                    getPastMonthsRowUiItem(
                        cashBalanceTrendItem = cashBalanceTrends[index],
                        itemPosition = index,
                        pastYearDataExists = isPastYearTotalAmountAvailable(cashBalanceTrends),
                        yoyPercentageExists = isPastYearDataAvailable(cashBalanceTrends),
                    )
                )
            }
        }

    private fun getPastMonthsRowHeaderUiItem(
        currentYear: Int,
        pastYearDataExists: Boolean,
        yoyPercentageExists: Boolean
    ): CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem =
        CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem(
            currentYear = currentYear.toString(),
            lastYear = (currentYear - 1).toString(),
            pastYearDataAvailable = pastYearDataExists,
            yoyPercentageAvailable = yoyPercentageExists
        )

    /**
     * Maps one entry to a table row carrying its year-over-year change. The even flag alternates
     * with the source index, so index 4 is even and index 3 is not.
     */
    private fun getPastMonthsRowUiItem(
        cashBalanceTrendItem: CashBalanceTrendsUiItem,
        itemPosition: Int,
        pastYearDataExists: Boolean,
        yoyPercentageExists: Boolean
    ): CashFlowInsightDetailsUiItem.PastMonthsRowUiItem =

        CashFlowInsightDetailsUiItem.PastMonthsRowUiItem(
            monthLabel = cashBalanceTrendItem.monthLabelShort,
            month = cashBalanceTrendItem.month,
            monthAmount = cashBalanceTrendItem.totalAmount,
            lastYearSameMonthAmount = cashBalanceTrendItem.lastYearTotalAmount,
            lastYearPercentageChange = cashBalanceTrendItem.yearlyPercentage,
            lastYearPercentageTrend = cashBalanceTrendItem.yearlyPercentageTrend,
            evenPosition = itemPosition % 2 == 0,
            pastYearDataAvailable = pastYearDataExists,
            yoyPercentageAvailable = yoyPercentageExists,
            position = itemPosition,
            year = cashBalanceTrendItem.year
        )

    /**
     * Caps the magnitude and drops the sign; the trend text carries the direction. Examples: -37.4
     * gives "37%", 200.0 gives "200%", 250.0 and -201 give "over 200%". kotlin.math.round breaks
     * ties toward the even integer, so 12.5 gives "12%".
     */
    private fun getPercentageValue(
        monthlyPercentage: Double
    ): String =
        when {
            monthlyPercentage > 200 || monthlyPercentage < -200 -> {
                GREATER_THAN_PERCENTAGE_CAP_DESCRIPTION
            }
            else -> {
                "${round(monthlyPercentage.absoluteValue).toInt()}%"
            }
        }

    /**
     * A null id falls back to the first entry. An id that matches no entry gives null, and the
     * builder then returns an empty list.
     */
    private fun getSelectedTrendItem(
        selectedItemId: String?,
        cashFlowBalanceTrends: List<CashBalanceTrendsUiItem>,
    ): CashBalanceTrendsUiItem? {
        val selectedTrendItem: CashBalanceTrendsUiItem? = if (selectedItemId != null) {
            cashFlowBalanceTrends.firstOrNull { it.id == selectedItemId }
        } else {
            cashFlowBalanceTrends.firstOrNull()
        }

        return selectedTrendItem
    }

    /**
     * Requires at least one entry to have both the yearly percentage and its trend. A list where
     * only some entries have them still counts as available.
     */
    private fun isPastYearDataAvailable(cashBalanceTrends: List<CashBalanceTrendsUiItem>): Boolean {
        return cashBalanceTrends.any {
            it.yearlyPercentage != null && it.yearlyPercentageTrend != null
        }
    }

    /**
     * Checks only for last year's amounts, not percentages. The rows can therefore show past-year
     * amounts while year-over-year percentages are hidden.
     */
    private fun isPastYearTotalAmountAvailable(cashBalanceTrends: List<CashBalanceTrendsUiItem>): Boolean {
        return cashBalanceTrends.any { it.lastYearTotalAmount != null }
    }

    /**
     * Main entry point, called for the first load and on every selection change. It rebuilds the
     * full list rather than patching the previous one.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun buildCashFlowInsightDetailsUiItems(
        cashFlowBalanceTrends: List<CashBalanceTrendsUiItem>,
        selectedItemId: String?
    ): List<CashFlowInsightDetailsUiItem> {
        // An empty input list or an unknown selectedItemId both end here with an empty list.
        val selectedTrendItem = getSelectedTrendItem(selectedItemId, cashFlowBalanceTrends)
            ?: return emptyList()

        val selectedMonth = selectedTrendItem.monthLabel
        // The graph's and rows' current-year and last-year labels come from the selected entry's
        // year, not from today's date.
        val currentYear = selectedTrendItem.year

        // The order of items is fixed, and the past-month rows always sit between the title and
        // the divider.
        return buildList {
            add(
                getCashFlowGraphUiItem(
                    selectedMonth,
                    selectedTrendItem.id,
                    currentYear,
                    selectedTrendItem.totalAmountFormatted,
                    cashFlowBalanceTrends
                )
            )
            add(getCashBalanceTrendsUiItem(selectedMonth, selectedTrendItem))
            add(CashFlowInsightDetailsUiItem.PastMonthsTitleUiItem)
            addAll(getPastMonths(cashFlowBalanceTrends))
            add(CashFlowInsightDetailsUiItem.PastMonthsTileDivider)
            add(CashFlowInsightDetailsUiItem.ThingsYouShouldKnowItem)
        }
    }

    /**
     * Formats each entry's date three ways: as its id, as a long label and as a short label. The
     * total amount is formatted from its toString text. Nullable comparison values pass through
     * unchanged.
     */
    fun map(cashFlowBalanceTrends: List<CashFlowInsightDetails.CashBalanceTrendsItem>): List<CashBalanceTrendsUiItem> =
        cashFlowBalanceTrends.map { cashBalanceTrendItem ->
            CashBalanceTrendsUiItem(
                id = InsightsViewUtils.formatDate(
                    date = cashBalanceTrendItem.date,
                    pattern = ITEM_ID_DATE_PATTERN
                ),
                year = cashBalanceTrendItem.date.year,
                month = cashBalanceTrendItem.date.month,
                monthLabel = InsightsViewUtils.formatDate(
                    date = cashBalanceTrendItem.date,
                    pattern = CUSTOMER_DETAILS_SELECTED_MONTH_PATTERN
                ),
                monthLabelShort = InsightsViewUtils.formatDate(
                    date = cashBalanceTrendItem.date,
                    pattern = CUSTOMER_DETAILS_SHORT_MONTH_PATTERN
                ),
                totalAmount = cashBalanceTrendItem.totalAmount,
                totalAmountFormatted = ValueFormatterAmountInt.finalFormattedValue(
                    cashBalanceTrendItem.totalAmount.toString()
                ),
                lastYearTotalAmount = cashBalanceTrendItem.lastYearTotalAmount,
                monthlyPercentage = cashBalanceTrendItem.monthlyPercentage,
                monthlyPercentageTrend = cashBalanceTrendItem.monthlyPercentageTrend,
                yearlyPercentage = cashBalanceTrendItem.yearlyPercentage,
                yearlyPercentageTrend = cashBalanceTrendItem.yearlyPercentageTrend,
            )
        }

    /**
     * Converts graph items one-to-one, keeping id, position and selection. The graph can then
     * report a tapped id that matches the helper's selection ids.
     */
    fun mapToDataFlowData(monthlyCashFlow: List<CashFlowInsightDetailsUiItem.CashFlowGraphUiItem.MonthlyCashFlowUiItem>): List<DataFlowData> =
        monthlyCashFlow.map { itemUi ->
            DataFlowData(
                id = itemUi.id,
                label = itemUi.month,
                value = itemUi.monthAmount,
                historicValue = itemUi.lastYearSameMonthAmount,
                valueChangePercentage = itemUi.monthlyAmountChangePercentage,
                valueChangeTrend = when (itemUi.monthlyAmountChangeTrend) {
                    // Any other trend value, including null, maps to a null valueChangeTrend.
                    CashFlowTrendType.UP -> ValueChangeTrend.UP
                    CashFlowTrendType.DOWN -> ValueChangeTrend.DOWN
                    CashFlowTrendType.NO_CHANGE -> ValueChangeTrend.NO_CHANGE
                    else -> null
                },
                selected = itemUi.selected,
                position = itemUi.position,
                contentDescription = itemUi.contentDescription,
            )
        }
}
