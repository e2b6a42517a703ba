/*
 * Checks how CashFlowSummaryMapper turns a cycle summary into its UI model. A custom cycle is
 * labelled by its start day and a date range. A non-custom or unknown cycle is labelled by month
 * name, even when a time frame is present. The amount details are carried across into the UI
 * model. One shared fixture builds every summary with fixed amounts and a chosen key and time
 * frame.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper

import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemContent
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemDetails
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiItemDetails
import org.junit.Assert.assertEquals
import org.junit.Test

class CashFlowSummaryMapperTest {

    private val mapper = CashFlowSummaryMapper()

    /**
     * Earn is 999.0/99 and income is 120.0/3 on purpose. The first test then shows that the UI
     * earn comes from income (120.0, 3), not from the earn field. It also shows that a null
     * uncategorised credit becomes (0.0, 0).
     */
    private fun summary(key: String, cycle: CycleTimeFrame?) = CashFlowSummaryItemContent(
        key = key,
        spend = CashFlowSummaryItemDetails(-500.25, 10),
        earn = CashFlowSummaryItemDetails(999.0, 99),
        uncategorisedCredits = null,
        investments = CashFlowSummaryItemDetails(-50.0, 1),
        income = CashFlowSummaryItemDetails(120.0, 3),
        cycleTimeFrame = cycle,
    )

    @Test
    fun aCustomCycleIsLabelledByItsStartDayAndDateRange() {
        val ui = mapper.mapToUiModel(summary("2024-05-15", CycleTimeFrame("2024-05-15", "2024-06-14")), isCustom = true)

        assertEquals("15 May", ui.cycleStartDateLabel)
        assertEquals("15 May - 14 Jun", ui.cycleTimeFrameText)
        assertEquals(CashFlowSummaryUiItemDetails(-500.25, 10), ui.spend)
        assertEquals(CashFlowSummaryUiItemDetails(120.0, 3), ui.earn)
        assertEquals(CashFlowSummaryUiItemDetails(-50.0, 1), ui.investments)
        assertEquals(CashFlowSummaryUiItemDetails(0.0, 0), ui.uncategorisedCredits)
    }

    @Test
    fun aCycleWithinOneMonthShowsTheStartDayAlone() {
        val ui = mapper.mapToUiModel(summary("2024-05-01", CycleTimeFrame("2024-05-01", "2024-05-31")), isCustom = true)

        // A range that starts and ends in the same month names the month once, so 2024-05-01 to
        // 2024-05-31 gives "1 - 31 May" rather than "1 May - 31 May".
        assertEquals("1 - 31 May", ui.cycleTimeFrameText)
    }

    @Test
    fun aMonthlyCycleIsLabelledByMonthEvenWithATimeFrame() {
        val monthly = mapper.mapToUiModel(summary("2024-09-15", CycleTimeFrame("2024-09-15", "2024-10-14")), isCustom = false)
        assertEquals("Sep", monthly.cycleStartDateLabel)
        assertEquals("September", monthly.cycleTimeFrameText)

        // An isCustom of null gives the same full month name as false, even though a time frame is
        // present.
        val unknown = mapper.mapToUiModel(summary("2024-09-15", CycleTimeFrame("2024-09-15", "2024-10-14")), isCustom = null)
        assertEquals("September", unknown.cycleTimeFrameText)
    }
}
