/*
 * Checks that the portfolio mapper turns one raw account into a display tile, and one as-at
 * timestamp into Sydney date and time text. Each test builds its input through account(), whose
 * defaults give a positive change, so a test changes only the field it is about.
 */
package com.fenletra.investinghub.ui.model

import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** A portfolio account tile: signed change percentage, lowercased direction, totals hidden for Everyday Investing. */
class PortfolioItemMapperTest {

    private val mapper = PortfolioItemMapper(CurrencyUtils())

    /**
     * Arguments are positional, in the same order as the named parameters in
     * InvestingHubItemMapperTest: product id, account number, hash, display name, allocation "40",
     * currency, current value "100", total change "5", then direction, change percentage and
     * relationship.
     */
    private fun account(productId: String = "CSL-11", change: String = "2.5", direction: String = "UP") = InvestingHubEntityAccount(
        productId, "123", "h123", "Shares", "40", "AUD", "100", "5", direction, change, "Individual"
    )

    @Test
    fun `a rise gets a plus sign, the allocation a percent sign and the direction is lowercased`() {
        val item = mapper.accountItemFrom(account())
        assertEquals("+2.5%", item.totalChangeInPercentage)
        assertEquals("40%", item.portfolioAllocationPercentage)
        assertEquals("up", item.totalChangeDirection)
        assertTrue(item.showTotalChange && item.showPercentage)
    }

    @Test
    fun `no change or a fall keeps its own sign`() {
        // A zero change prints with no sign, so only values above zero get a plus; "-1.2" keeps
        // its single minus.
        assertEquals("0%", mapper.accountItemFrom(account(change = "0")).totalChangeInPercentage)
        assertEquals("-1.2%", mapper.accountItemFrom(account(change = "-1.2", direction = "Down")).totalChangeInPercentage)
    }

    @Test
    fun `an Everyday Investing account hides its total change and percentage`() {
        val item = mapper.accountItemFrom(account(productId = InvestmentProductType.EverydayInvesting.productId))
        assertFalse(item.showTotalChange)
        assertFalse(item.showPercentage)
    }

    @Test
    fun `an as-at time from another zone is dated in Sydney, like its time`() {
        // 14:30 UTC on 15 Jan is 01:30 on 16 Jan in Sydney, which is UTC+11 under daylight saving
        // in January, so both the time and the date roll forward.
        val asAt = ZonedDateTime.of(2024, 1, 15, 14, 30, 0, 0, ZoneOffset.UTC)
        val item = mapper.timestampItemFrom(InvestingHubTimestamp(asAt, "CSL-11"), null)
        // Lowercasing lets the check pass whatever case the am/pm marker is printed in.
        assertEquals("1:30am", item.eiTimeText!!.lowercase())
        assertEquals("16 Jan 2024", item.eiDateText)
    }
}
