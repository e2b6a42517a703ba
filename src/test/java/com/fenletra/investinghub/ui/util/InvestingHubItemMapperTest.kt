/*
 * Checks the list mapper that turns a mixed list of hub rows (summary, accounts, timestamps,
 * section headers) into view items, one item type per row type. Each test passes rows through
 * mapInvestingHubItems and casts each result to the item type it expects, so a wrong mapping fails
 * with a ClassCastException as well as through an assertion. The last test shows that a row
 * repeating an earlier header text or account number is dropped and the first one is kept.
 */
package com.fenletra.investinghub.ui.util

import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSummary
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.AccountItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.SectionHeaderItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.SummaryItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.TimestampItem
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InvestingHubItemMapperTest {

    private val mapper = InvestingHubItemMapper(CurrencyUtils())

    /**
     * Every account has allocation "40" and change "-3.5" unless a test passes another change; the
     * hash is built from the account number, so accounts with different numbers differ in both
     * identifiers.
     */
    private fun account(productId: String, accountNumber: String = "111", change: String = "-3.5") = InvestingHubEntityAccount(
        productId = productId, accountNumber = accountNumber, accountNumberHash = "h$accountNumber", displayName = "Shares",
        portfolioAllocationPercentage = "40", currencyCode = "AUD", currentValue = "2500", totalChange = "-12.5",
        totalChangeDirection = "DOWN", totalChangeInPercentage = change, entityClientRelationship = "Individual",
    )

    @Test
    fun portfolioSummaryFormatsValuesAndSignsOnlyPositiveChanges() {
        val summary = mapper.mapInvestingHubItems(
            listOf(InvestingHubSummary("AUD", "12345.6", "150", "UP", "1.25", "-20", "Down", "-0.5")),
        ).single() as SummaryItem

        // Currency values get the currency code, thousands grouping and two decimals, so "12345.6"
        // becomes "AUD 12,345.60".
        assertEquals("AUD 12,345.60", summary.currentValue)
        assertEquals("AUD 150.00", summary.totalChange)
        assertEquals("+1.25%", summary.totalChangeInPercentage)
        assertEquals("-0.5%", summary.dailyChangeInPercentage)
        assertEquals("up", summary.totalChangeDirection)
        assertEquals("down", summary.dailyChangeDirection)
    }

    @Test
    fun everydayInvestingAccountHidesItsTotalChangeWhileOtherAccountsShowIt() {
        val items = mapper.mapInvestingHubItems(
            listOf(account(InvestmentProductType.EverydayInvesting.productId, "111"), account(InvestmentProductType.Domestic.productId, "222", "0")),
        ).map { it as AccountItem }

        assertFalse(items[0].showTotalChange || items[0].showPercentage)
        assertTrue(items[1].showTotalChange && items[1].showPercentage)
        assertEquals("40%", items[1].portfolioAllocationPercentage)
        assertEquals("0%", items[1].totalChangeInPercentage)
        // The hidden Everyday Investing change is still formatted; it is only flagged not to show.
        assertEquals("-3.5%", items[0].totalChangeInPercentage)
    }

    @Test
    fun timestampIsShownInSydneyTime() {
        val item = mapper.mapInvestingHubItems(
            listOf(InvestingHubTimestamp(ZonedDateTime.of(2024, 1, 15, 5, 30, 0, 0, ZoneOffset.UTC), "CSL-01")),
        ).single() as TimestampItem

        assertEquals("4:30pm", item.timeText.lowercase())
        assertEquals("15 Jan 2024", item.dateText)
    }

    @Test
    fun repeatedRowsKeepOnlyTheFirst() {
        val items = mapper.mapInvestingHubItems(
            listOf(InvestingHubSectionHeader("Accounts"), account("CSL-01", "111"), account("CSL-01", "111", "9"), InvestingHubSectionHeader("Accounts")),
        )

        assertEquals(listOf("Accounts", "111"), items.map { (it as? SectionHeaderItem)?.text ?: (it as AccountItem).accountId })
        // "-3.5%" proves that the first of the two 111 rows is the one kept.
        assertEquals("-3.5%", (items[1] as AccountItem).totalChangeInPercentage)
    }
}
