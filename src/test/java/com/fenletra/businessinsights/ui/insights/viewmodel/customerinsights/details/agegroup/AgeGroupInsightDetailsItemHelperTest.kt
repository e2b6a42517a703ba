/*
 * Checks how AgeGroupInsightDetailsItemHelper builds the age group details screen from one
 * response. getAgeGroupInfoMap gives info for the charted groups, and
 * buildAgeGroupInsightDetailsUiItems takes that map to build the chart, the selected bar with its
 * info, a transactions row per group and the card sales amounts. The chart keeps the top three
 * groups with a positive share, in reverse order, while rows and card sales cover all five groups
 * in response order.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import com.fenletra.businessinsights.business.domain.AgeGroupInsightDetails
import com.fenletra.businessinsights.business.domain.Customer
import com.fenletra.businessinsights.business.domain.Spend
import com.fenletra.businessinsights.business.domain.Total
import org.junit.Assert.assertEquals
import org.junit.Test

class AgeGroupInsightDetailsItemHelperTest {

    /**
     * Builds a group that uses the same share for spend and customers, with the amount as a string
     * and no past-year values.
     */
    private fun group(name: String, share: Double, amount: String, customers: Int) =
        AgeGroupInsightDetails.AgeGroupsItem(
            ageGroup = name,
            spend = Spend(
                total = Total(amount = amount, currency = "AUD"),
                totalPercentage = share,
                lastYearAmount = null,
                lastYearPercentageChange = null,
                lastYearPercentageTrend = null
            ),
            customer = Customer(total = customers, totalPercentage = share)
        )

    /**
     * After a zero first group the shares fall from 40 to 10, so the first positive groups are
     * also the largest.
     */
    private val details = AgeGroupInsightDetails(
        date = "2024-06-30",
        currentMonthYearLabel = "Jun 2024",
        previousMonthYearLabel = "Jun 2023",
        ageGroups = listOf(
            group("18-24", 0.0, "0", 0),
            group("25-34", 40.0, "400", 4),
            group("35-44", 30.0, "300", 3),
            group("45-54", 20.0, "200", 2),
            group("55-64", 10.0, "100", 1)
        )
    )

    @Test
    fun chartKeepsTopThreePositiveGroupsReversedAndSelectsTheFirstBar() {
        val infoMap = AgeGroupInsightDetailsItemHelper.getAgeGroupInfoMap(details)
        val uiItem = AgeGroupInsightDetailsItemHelper.buildAgeGroupInsightDetailsUiItems(details, infoMap)

        // Zero share is dropped, the next three are kept, and their order is reversed for the bars.
        assertEquals(listOf("45-54", "35-44", "25-34"), uiItem.chartUiItem.charts.map { it.ageGroup })
        // The values follow the reversed bar order.
        assertEquals(listOf(20.0, 30.0, 40.0), uiItem.chartUiItem.charts.map { it.value })
        assertEquals("2024-06-30", uiItem.chartUiItem.date)
        // The first bar after the reversal is the selected one.
        assertEquals("45-54", uiItem.selectedChartItem.ageGroup)

        // The info map covers the charted groups, so the selected bar (the fourth group) has its info item.
        assertEquals(setOf("25-34", "35-44", "45-54"), infoMap.keys)
        // carHoldersCount comes from the group's customer total.
        assertEquals(4, infoMap.getValue("25-34").carHoldersCount)
        // The selected 45-54 group has 2 customers.
        assertEquals(2, uiItem.ageGroupInfoItem?.carHoldersCount)

        // Every group keeps a transactions row with its position and no past-year data.
        val rows = uiItem.ageGroupTransactionsUiItems
        assertEquals(5, rows.size)
        // Positions count from 0 in response order, including the zero-share group.
        assertEquals(listOf(0, 1, 2, 3, 4), rows.map { it.position })
        assertEquals("300", rows[2].amount)
        assertEquals(false, rows[2].pastYearDataAvailable)
        // Card sales list each group's amount in response order, the zero one included.
        assertEquals(listOf("0", "400", "300", "200", "100"), uiItem.cardSalesItems.map { it.amount })
    }
}
