/*
 * These tests check how BusinessCashFlowMapper maps service models into monthly, weekly and
 * help-tile summaries. A month parses its key to a YearMonth and its dates to LocalDate, and takes
 * both totals. Any missing value makes the single mapping return null, and the list mapping drops
 * that month. Weeks without a label and tiles without a title or link are dropped too, while a
 * tile's analytics tag may be null.
 */
package com.fenletra.businesscashflow.business.summary

import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummaryItem
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowSummaryItem
import com.fenletra.businesscashflow.data.service.model.Incomings
import com.fenletra.businesscashflow.data.service.model.MoneyCurrency
import com.fenletra.businesscashflow.data.service.model.Outgoings
import com.fenletra.businesscashflow.data.service.model.SummaryPageTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate
import java.time.YearMonth

class BusinessCashFlowMapperTest {

    private val mapper = BusinessCashFlowMapper()

    /**
     * The amount is nullable so that a test can leave a total out.
     */
    private fun money(amount: Double?) = MoneyCurrency(amount, "AUD")

    /**
     * The defaults make a complete month, and key or outgoing can be nulled to break it.
     */
    private fun month(key: String? = "2024-03", outgoing: Double? = 40.0) =
        BusinessCashFlowMonthlySummaryItem(
            key = key,
            fromDate = "2024-03-01",
            toDate = "2024-03-31",
            incomings = Incomings(money(120.5)),
            outgoings = Outgoings(money(outgoing))
        )

    @Test
    fun monthCarriesParsedDatesAndBothTotals() {
        val item = mapper.mapToMonthlySummaryItem(month())!!
        assertEquals(YearMonth.of(2024, 3), item.date)
        assertEquals(LocalDate.of(2024, 3, 1), item.fromDate)
        assertEquals(LocalDate.of(2024, 3, 31), item.toDate)
        // The delta of 0.0 demands exact totals.
        assertEquals(120.5, item.incomings.total, 0.0)
        assertEquals(40.0, item.outgoings.total, 0.0)
    }

    @Test
    fun oneMissingTotalDropsTheWholeMonthFromTheList() {
        // A null outgoing total gives a null month, not a zero total.
        assertNull(mapper.mapToMonthlySummaryItem(month(outgoing = null)))
        // The month with a null key is dropped and the complete one kept, where the period mapper
        // would throw instead.
        val list = mapper.mapToMonthlySummaryItems(listOf(month(key = null), month()))
        assertEquals(listOf(YearMonth.of(2024, 3)), list.map { it.date })
    }

    @Test
    fun weekWithoutDatesLabelIsDropped() {
        // The first value becomes the week's key as a LocalDate; it is the same day as fromDate.
        fun week(label: String?) = BusinessCashFlowSummaryItem(
            "2024-03-04", "2024-03-04", "2024-03-10", label,
            Incomings(money(1.0)), Outgoings(money(2.0))
        )
        // Only the label differs between the two weeks.
        val weeks = mapper.mapToWeeklySummaryItems(listOf(week(null), week("4 - 10 Mar")))
        assertEquals(listOf("4 - 10 Mar"), weeks.map { it.dateLabel })
        assertEquals(LocalDate.of(2024, 3, 4), weeks.single().key)
    }

    @Test
    fun helpTilesNeedTitleAndLinkButNotTag() {
        // An empty title and a null link each drop their tile.
        val items = mapper.mapToHelpSummaryItems(
            listOf(
                SummaryPageTile(title = "", link = "https://x"),
                SummaryPageTile(title = "Tips", link = null),
                SummaryPageTile(title = "Guide", link = "https://guide", analyticsTag = null)
            )
        )
        assertEquals(listOf("Guide" to "https://guide"), items.map { it.title to it.link })
        assertNull(items.single().analyticsTag)
    }
}
