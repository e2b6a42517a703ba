/*
 * Checks how the monthly summary mapper turns a cash flow response into summary content. A type
 * with a missing total or count gets a zero in its place, a missing type stays null, and a time
 * frame is built only when both dates are present. A missing item list or period falls back to an
 * empty list and Monthly. The prediction flag defaults to false when not passed.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemDetails
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowItems
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MonthlySummaryMapperTest {

    private val mapper = MonthlySummaryMapper()

    /**
     * Spend has a count but no total and income has a total but no count, so one item covers both
     * fallbacks; the other types are null.
     */
    private fun item(startDate: String? = "2024-03-01", endDate: String? = "2024-03-31") = CashFlowItems(
        key = "2024-03",
        startDate = startDate,
        endDate = endDate,
        spend = TransactionType(total = null, count = 3),
        earn = null,
        savings = null,
        uncategorisedCredits = null,
        investments = null,
        income = TransactionType(total = CurrencyAmount(2500.0), count = null)
    )

    private fun response(items: List<CashFlowItems>?, period: String? = null) =
        CashFlowSummaryResponse(cashFlowItems = items, transactionAverage = null, period = period)

    @Test
    fun missingTotalOrCountFallsBackToZeroButMissingTypeStaysNull() {
        val content = mapper.mapToCashFlowSummaryContent(response(listOf(item()))).items.single()
        // The missing total becomes 0.0 while the count of 3 is kept.
        assertEquals(CashFlowSummaryItemDetails(total = 0.0, count = 3), content.spend)
        // The missing count becomes 0 while the total of 2500.0 is kept.
        assertEquals(CashFlowSummaryItemDetails(total = 2500.0, count = 0), content.income)
        assertNull(content.earn)
        assertEquals(CycleTimeFrame("2024-03-01", "2024-03-31"), content.cycleTimeFrame)
    }

    @Test
    fun timeFrameNeedsBothDates() {
        val content = mapper.mapToCashFlowSummaryContent(response(listOf(item(endDate = null))))
        // One missing date is enough for no time frame to be built.
        assertNull(content.items.single().cycleTimeFrame)
    }

    @Test
    fun absentPeriodMeansMonthlyAndAbsentPredictionMeansNot() {
        // A null item list gives an empty list, a null period gives Monthly, and leaving out
        // isPredicated gives false.
        val content = mapper.mapToCashFlowSummaryContent(response(null))
        assertTrue(content.items.isEmpty())
        assertEquals(CycleFrequency.Monthly, content.cycleFrequency)
        assertEquals(false, content.isPredicatedPayCycle)
    }

    @Test
    fun givenPeriodAndPredictionAreKept() {
        // The period string "Fortnightly" maps to CycleFrequency.Fortnightly, and a true
        // prediction flag is passed through.
        val content = mapper.mapToCashFlowSummaryContent(response(emptyList(), period = "Fortnightly"), isPredicated = true)
        assertEquals(CycleFrequency.Fortnightly, content.cycleFrequency)
        assertEquals(true, content.isPredicatedPayCycle)
    }
}
