package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.investmenttrading.dto.AssetPrice
import com.fenletra.netbank.business.investmenttrading.dto.AssetRules
import com.fenletra.netbank.business.investmenttrading.dto.MarketOpenStatus
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.RecurringInvestmentState
import com.fenletra.netbank.business.investmenttrading.dto.TickerSymbolPricingRule
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance
import com.fenletra.netbank.business.investmenttrading.dto.content.HandlingValue
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The order pad's limits and order subtype, as OrderPadViewModel builds the rule from the market and the asset. */
class OrderPadPricingRuleTest {

    /**
     * A buy may be up to 5000 one-off or 1000 recurring, with a minimum of 50; a sell has a
     * minimum of 3 units.
     */
    private val rules = AssetRules(
        maxImpulseInvestmentValue = CurrencyAmount(5000.0),
        minimumInvestmentValue = CurrencyAmount(50.0),
        maxRecurringInvestmentValue = CurrencyAmount(1000.0),
        minimumSellQuantity = 3
    )
    /**
     * The third field of each entry is the order subtype; the CLOSED test expects the second
     * entry's "AtOpen".
     */
    private val handling = listOf(HandlingValue("Open", "o", "AtMarket"), HandlingValue("Closed", "c", "AtOpen"))

    /**
     * The price is 10.0 and the balance is 12.7 in every rule; the status is passed both inside
     * TickerSymbolPricingRule and as its value in the last argument, so the two always agree here.
     */
    private fun rule(orderType: OrderType, assetRules: AssetRules?, status: MarketOpenStatus = MarketOpenStatus.OPEN) =
        OrderPadPricingRule(
            handling, "ABC", orderType,
            MarketPlaceRule("ASX", true, 2, "ASX", false, true, emptyMap()),
            TickerSymbolPricingRule(
                AssetPrice("ABC", CurrencyAmount(10.0), ZonedDateTime.now()), status, assetRules,
                RecurringInvestmentState.REGULAR_INVESTMENT_ENABLED
            ),
            TradingBalance(12.7), status.value
        )

    @Test
    fun `a buy takes the recurring cap with the regular switch on and the one-off cap with it off`() {
        val buy = rule(OrderType.BUY, rules)
        // The result is nullable, hence !!; with the regular switch on a buy gets the 1000
        // recurring cap, and with it off the 5000 one-off cap.
        assertEquals(1000.0, buy.getMaxAmountFromPricingRule(regularSwitchOn = true)!!, 0.0)
        assertEquals(5000.0, buy.getMaxAmountFromPricingRule(regularSwitchOn = false)!!, 0.0)
        assertEquals(50.0, buy.getMinimumInvestment(), 0.0)
    }

    @Test
    fun `a sell has no cap, a unit-quantity minimum and owns only whole units`() {
        val sell = rule(OrderType.SELL, rules)
        assertNull(sell.getMaxAmountFromPricingRule(regularSwitchOn = false))
        // For a sell the minimum is the unit count 3, not the dollar minimum of 50.
        assertEquals(3.0, sell.getMinimumInvestment(), 0.0)
        // A balance of 12.7 gives 12 owned units, so the fraction is dropped.
        assertEquals(12, sell.ownedUnit)
    }

    @Test
    fun `without asset rules the minimum falls back to one`() {
        // With null asset rules the minimum falls back to 1.0.
        assertEquals(1.0, rule(OrderType.BUY, null).getMinimumInvestment(), 0.0)
    }

    @Test
    fun `the order subtype follows the market's open status`() {
        // A CLOSED market is expected to give "AtOpen", the subtype listed on the handling entry
        // for closed.
        assertEquals("AtOpen", rule(OrderType.BUY, rules, MarketOpenStatus.CLOSED).orderSubType)
    }
}
