/*
 * Pins CommSecUtil's rules with direct calls and literal expected values. The rules covered are
 * currency amounts with a signed two-decimal percentage, price-change percentage and direction,
 * and lookup of an action by id. They also cover deep-link scheme detection and conversion of
 * domestic timestamps to epoch milliseconds.
 */
package com.fenletra.netbank.ui.commsec.util

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.commsec.dto.Action
import com.fenletra.netbank.business.commsec.dto.AmountChange
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommSecUtilTest {

    private val util = CommSecUtil()

    @Test
    fun holdingChangeShowsTheAmountWithASignedPercentage() {
        // Positive percentages get a plus, negatives keep their minus and zero gets no sign.
        // Amounts use thousands grouping and two decimals.
        assertEquals("$1,234.50 (+2.50%)", util.formatAmountChangeString(AmountChange(CurrencyAmount(1234.5), 2.5f, "up")))
        assertEquals("$10.00 (-1.25%)", util.formatAmountChangeString(AmountChange(CurrencyAmount(10.0), -1.25f, "down")))
        assertEquals("$10.00 (0.00%)", util.formatAmountChangeString(AmountChange(CurrencyAmount(10.0), 0f, "flat")))
    }

    @Test
    fun holdingChangeWithoutPercentageShowsOnlyTheAmountAndNoChangeShowsNothing() {
        // A null percentage drops the bracketed part; a null change gives an empty string rather
        // than a placeholder.
        assertEquals("$10.00", util.formatAmountChangeString(AmountChange(CurrencyAmount(10.0), null, "up")))
        assertEquals("", util.formatAmountChangeString(null))
    }

    @Test
    fun priceChangeGivesPercentageOfTheInitialPriceAndItsDirection() {
        // 2.5 over 50.0 is 5 per cent. A zero initial price returns 0.0 instead of dividing by
        // zero.
        assertEquals(5.0, util.getPriceChangePercentage(2.5, 50.0), 1e-9)
        assertEquals(0.0, util.getPriceChangePercentage(2.5, 0.0), 0.0)
        assertEquals("up", util.getPriceChangeDirection(0.01))
        assertEquals("down", util.getPriceChangeDirection(-0.01))
        // Only exactly zero is flat; 0.01 either way already counts as up or down.
        assertEquals("flat", util.getPriceChangeDirection(0.0))
        assertEquals("+5.00%", util.formatPercentageString(5.0))
        assertEquals("-0.50%", util.formatPercentageString(-0.5))
    }

    @Test
    fun onlyTheFirstActionWithTheIdCountsAndOnlyWhenActive() {
        val actions = listOf(
            Action("Sell", "app://sell", "Sell shares", isActive = true, actionId = "sell"),
            Action("Buy", "app://buy", "Buy shares", isActive = false, actionId = "buy"),
            Action("Buy again", "app://buy2", "Buy", isActive = true, actionId = "buy"),
        )

        // The action's label, description and URL reappear in ActionItem, after the id.
        assertEquals(HoldingsListItem.ActionItem("sell", "Sell", "Sell shares", "app://sell"), util.getActionItemById(actions, "sell"))
        // Only the first buy action is considered, and it is inactive, so null comes back even
        // though a later active action shares the id.
        assertNull(util.getActionItemById(actions, "buy"))
        assertNull(util.getActionItemById(null, "sell"))
    }

    @Test
    fun inAppDeepLinksAreRecognisedByTheirScheme() {
        // Only the app's own scheme counts. An https link or text that is not a URI gives false
        // rather than an error.
        assertTrue(util.isInAppDeepLink("CBA.fenletra.phone://markets/etf"))
        assertFalse(util.isInAppDeepLink("https://www.example.com/etf"))
        assertFalse(util.isInAppDeepLink("not a uri"))
    }

    @Test
    fun domesticTimesWithoutAnOffsetAreReadAsSydneyTime() {
        // 10:00 in Sydney on 1 Mar 2024 (daylight saving, +11:00) is 23:00 UTC the day before.
        assertEquals(1709247600000L, util.getDomesticTimestampInMillis("2024-03-01T10:00:00"))
        // With a trailing Z the same clock time is read as UTC, giving 39,600,000 ms (11 hours)
        // more than the reading without an offset.
        assertEquals(1709287200000L, util.getDomesticTimestampInMillis("2024-03-01T10:00:00Z"))
        // Unparseable input returns 0 instead of throwing.
        assertEquals(0L, util.getDomesticTimestampInMillis("yesterday"))
    }
}
