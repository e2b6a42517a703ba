/*
 * Checks how CashFlowInsightDetailsItemHelper turns monthly cash balance trends into the items for
 * the cash flow details screen. The trends are mapped first, and then a month id such as "022024"
 * picks the selected month. The result is a graph item, the selected month's trend item, a past
 * months title, a row header, one row per month and a closing things-you-should-know item. An id
 * that matches no month gives an empty list.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails

import com.fenletra.businessinsights.business.domain.CashFlowInsightDetails.CashBalanceTrendsItem
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import java.time.LocalDate
import java.time.Month
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CashFlowInsightDetailsItemHelperTest {

    /**
     * January has only an amount and no comparisons; February has a 250% monthly and a 75% yearly
     * change, both UP.
     */
    private val trends = CashFlowInsightDetailsItemHelper.map(
        listOf(
            CashBalanceTrendsItem(LocalDate.of(2024, 1, 1), 1000.0, null, null, null, null, null),
            CashBalanceTrendsItem(
                LocalDate.of(2024, 2, 1), 3500.0, 2000.0,
                250.0, CashFlowTrendType.UP, 75.0, CashFlowTrendType.UP,
            ),
        ),
    )

    @Test
    fun buildsGraphTrendsAndPastMonthsForTheSelectedMonth() {
        // "022024" selects February 2024.
        val items = CashFlowInsightDetailsItemHelper.buildCashFlowInsightDetailsUiItems(trends, "022024")

        val graph = items[0] as CashFlowInsightDetailsUiItem.CashFlowGraphUiItem
        assertEquals("February 2024", graph.selectedMonth)
        // lastYear is the year before the selected month's year.
        assertEquals("2023", graph.lastYear)
        assertTrue(graph.pastYearDataAvailable)
        // Only the selected month's bar is marked as selected.
        assertEquals(listOf(false, true), graph.monthlyCashFlow.map { it.selected })
        // A 250% rise is read out as up by over 200% compared to the previous month.
        assertEquals(
            "February 2024, Up by over 200% compared to January",
            graph.monthlyCashFlow[1].contentDescription,
        )
        // A month with no monthly percentage says the comparison is not available.
        assertEquals(
            "January 2024, Comparison with last month is not available",
            graph.monthlyCashFlow[0].contentDescription,
        )

        val trend = items[1] as CashFlowInsightDetailsUiItem.CashBalanceTrendsUiItem
        assertEquals(250.0, trend.monthlyPercentage!!, 0.0)
        assertEquals(CashFlowTrendType.UP, trend.yearlyPercentageTrend)

        assertEquals(CashFlowInsightDetailsUiItem.PastMonthsTitleUiItem, items[2])
        val header = items[3] as CashFlowInsightDetailsUiItem.PastMonthsRowHeaderUiItem
        assertEquals("2023", header.lastYear)
        // Rows come newest first, each keeping its own position for the alternating background.
        val rows = items.filterIsInstance<CashFlowInsightDetailsUiItem.PastMonthsRowUiItem>()
        assertEquals(listOf(Month.FEBRUARY, Month.JANUARY), rows.map { it.month })
        assertEquals(listOf("Feb", "Jan"), rows.map { it.monthLabel })
        // evenPosition alternates, starting from false for the first row.
        assertEquals(listOf(false, true), rows.map { it.evenPosition })
        assertEquals(75.0, rows[0].lastYearPercentageChange!!, 0.0)
        // The list ends with the things-you-should-know item.
        assertEquals(CashFlowInsightDetailsUiItem.ThingsYouShouldKnowItem, items.last())
    }

    @Test
    fun anIdThatMatchesNoMonthGivesNoItems() {
        // No trend is for January 2020, so nothing is built, not even the title or the closing
        // item.
        assertTrue(CashFlowInsightDetailsItemHelper.buildCashFlowInsightDetailsUiItems(trends, "012020").isEmpty())
    }
}
