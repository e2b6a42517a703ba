/*
 * Checks ReviewOrderItemHelper, which reads the review arguments and the money formatter from a
 * SharedHelperHolder and combines them with the review screen content. From these it builds the
 * name/value rows for domestic and pocket ETF orders, the quantity text, disclaimer, launch
 * action, confirmation dialog and rates-and-fees label. The order type, the order variety and the
 * investment schedule choose which rows and texts appear, and a factory with defaults varies one
 * input per test.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.OrderAmount
import com.fenletra.netbank.business.investmenttrading.dto.OrderExpiry
import com.fenletra.netbank.business.investmenttrading.dto.OrderValue
import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety
import com.fenletra.netbank.business.investmenttrading.dto.content.ConfirmationAction
import com.fenletra.netbank.business.investmenttrading.dto.content.FrequencyLabel
import com.fenletra.netbank.business.investmenttrading.dto.content.HandlingValue
import com.fenletra.netbank.business.investmenttrading.dto.content.OrderSpecificValue
import com.fenletra.netbank.business.investmenttrading.dto.content.RatesAndFees
import com.fenletra.netbank.business.investmenttrading.dto.content.RecurringInvestment
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReview
import com.fenletra.netbank.ui.investments.model.revieworder.RatesFeesLabel
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.ReviewOrderArguments
import com.fenletra.netbank.ui.investmenttrading.model.TradeOrderPriceEstimate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReviewOrderItemHelperTest {

    /**
     * Every field is tagged with the given name, so the asserted strings show which field of which
     * confirmation was used.
     */
    private fun confirm(name: String, multiEntity: String? = null) =
        ConfirmationAction("$name launch", "$name title", "$name description", multiEntity, "yes", "no")

    /**
     * Templates use %s or %d so the expected values show what was substituted; empty strings fill
     * fields the tests do not read.
     */
    private val content = ScreenContentOrderReview(
        title = "Review", secondTitle = "", investmentAmountLabel = "Amount",
        confirmTrade = confirm("trade", multiEntity = "Buy for your %s account"), units = "%s units",
        unitPrice = "%s price", fee = "Fee", handlingLabel = "Handling",
        handlingValues = listOf(HandlingValue("OPEN", "Placed now", ""), HandlingValue("Regular", "Placed each period", "")),
        estimatedTotal = "Total", sellHive = "", ratesAndFees = null, cancelTrade = confirm("cancel"),
        recurringInvestment = RecurringInvestment(
            monthly = FrequencyLabel("%s a month", "Monthly on the %s"),
            fortnightly = FrequencyLabel("%s a fortnight", "Fortnightly"),
            lastDayOfMonth = "Last day of month", feeValue = "%s per trade", frequency = "Frequency",
            starting = "Starting", disclosureMessage = "Regular disclosure", confirmTrade = confirm("regular"),
        ),
        orderType = "Order type", limitOrder = OrderSpecificValue("Limit", "Limit at %s"),
        marketOrder = OrderSpecificValue("Market", "Market price"), expiry = "Expiry", expiryValue = "%d days",
        accountNameLabel = "Name", accountTypeLabel = "Type", accountTypeValue = "", accountNumberLabel = "Number",
        disclaimerV2 = "Prices as at %s",
    )

    /**
     * The defaults are a buy, a fee of 9.5, no schedule, a market order and no price timestamp;
     * each test overrides only what it checks.
     */
    private fun helper(
        orderType: OrderType = OrderType.BUY,
        fee: Double = 9.5,
        schedule: InvestmentSchedule? = null,
        variety: OrderVariety? = OrderVariety.MarketOrder,
        priceTimestamp: LocalDateTime? = null,
    ) = ReviewOrderItemHelper(
        SharedHelperHolder().apply {
            // Both holder fields are set before the helper is built; a precision of 2 gives the
            // two-decimal money in the expected values.
            amountPrecisionFormatter = AmountPrecisionFormatter(2)
            // These are the fixed inputs: quantity 12, unit price 101.255, estimated total
            // 1224.56, trade amount 1215.06, limit price 100.5, a 30-day expiry and a next trade
            // date of 15 Jul 2025.
            reviewOrderArguments = ReviewOrderArguments(
                tickerSymbol = "CBA", assetName = null, assetNickname = null, accountNumber = "123",
                accountType = "SMSF", accountName = "My shares", orderType = orderType, orderSubType = "",
                nextTradeDate = LocalDateTime.of(2025, 7, 15, 9, 0),
                tradeOrderPriceEstimate = TradeOrderPriceEstimate("12", CurrencyAmount(101.255), CurrencyAmount(1224.56), priceTimestamp),
                tradeAmount = CurrencyAmount(1215.06), feeAmount = CurrencyAmount(fee), handlingCode = "OPEN",
                investmentSchedule = schedule, orderAmount = OrderAmount(OrderValue.QuantityValue("12"), limitPriceValue = "100.5"),
                orderVariety = variety, orderExpiry = OrderExpiry("2025-08-01", 30),
            )
        },
    )

    @Test
    fun domesticLimitOrderListsItsRowsWithLimitPriceAndExpiry() {
        // A domestic limit order is expected to list the order type, limit price, amount, fee,
        // expiry, the three account rows and the total, in that order.
        val rows = helper(variety = OrderVariety.LimitOrder).getNameValueItemsDomestic(content)

        // The limit price 100.5 fills "Limit at %s" as $100.50, the price label fills "%s price"
        // with the ticker, 30 fills "%d days", and the account type SMSF is shown as "Smsf".
        assertEquals(
            listOf(
                "Order type" to "Limit", "CBA price" to "Limit at $100.50", "Amount" to "$1,215.06", "Fee" to "$9.50",
                "Expiry" to "30 days", "Name" to "My shares", "Type" to "Smsf", "Number" to "123", "Total" to "$1,224.56",
            ),
            rows.map { it.name to it.value },
        )
    }

    @Test
    fun marketOrderHasNoExpiryAndASellShowsANegativeFeeUnlessItIsZero() {
        val sellRows = helper(orderType = OrderType.SELL).getNameValueItemsDomestic(content).associate { it.name to it.value }

        // A market order shows the market text with no price and has no expiry row.
        assertEquals("Market price", sellRows["CBA price"])
        assertNull(sellRows["Expiry"])
        // A sell shows its fee as negative, but a zero fee is shown as $0.00 with no minus sign.
        assertEquals("-$9.50", sellRows["Fee"])
        assertEquals("$0.00", helper(orderType = OrderType.SELL, fee = 0.0).getNameValueItemsDomestic(content).first { it.name == "Fee" }.value)
    }

    @Test
    fun regularPocketInvestmentShowsFrequencyStartAndRegularHandling() {
        // This is a sell with a monthly schedule, used to show that pocket rows follow the
        // schedule; no sign is applied to the fee here.
        val regular = helper(orderType = OrderType.SELL, schedule = InvestmentSchedule.Monthly(dayOfMonth = 22))

        // The unit price 101.255 is rounded to $101.26, the fee fills "%s per trade", day 22
        // becomes "22nd", the start date comes from the next trade date, and the handling comes
        // from the "Regular" entry instead of the handling code; pocket rows have no order type,
        // expiry or account rows.
        assertEquals(
            listOf(
                "CBA price" to "$101.26", "Amount" to "$1,215.06", "Fee" to "$9.50 per trade", "Frequency" to "Monthly on the 22nd",
                "Starting" to "15 Jul 2025", "Handling" to "Placed each period", "Total" to "$1,224.56",
            ),
            regular.getNameValueItemsPocketEtf(content).map { it.name to it.value },
        )
        // For a regular investment the quantity text is the trade amount in the frequency
        // template, not the unit count.
        assertEquals("$1,215.06 a month", regular.getAssetOrderQuantity(content))
        // The regular disclosure replaces the price disclaimer, and the launch action comes from
        // the recurring confirmation.
        assertEquals("Regular disclosure", regular.getDisclaimerItem(content))
        assertEquals("regular launch", regular.getTradeAction(content))
    }

    @Test
    fun oneOffPocketInvestmentUsesTheHandlingCodeUnitsAndPriceTime() {
        val oneOff = helper(schedule = InvestmentSchedule.OneOff, priceTimestamp = LocalDateTime.of(2025, 7, 1, 10, 30))
        val rows = oneOff.getNameValueItemsPocketEtf(content).associate { it.name to it.value }

        // A one-off pocket order uses the handling entry that matches the code "OPEN" and has no
        // frequency row.
        assertEquals("Placed now", rows["Handling"])
        assertNull(rows["Frequency"])
        // A one-off order fills the units template with the quantity 12.
        assertEquals("12 units", oneOff.getAssetOrderQuantity(content))
        // The price timestamp fills the disclaimer as a zero-padded day, a short month and a year,
        // and the time is dropped.
        assertEquals("Prices as at 01 Jul 2025", oneOff.getDisclaimerItem(content))
        // Fortnightly fills the fortnightly amount template, and last day of month reuses the
        // monthly one.
        assertEquals("$1,215.06 a fortnight", helper(schedule = InvestmentSchedule.Fortnightly(LocalDate.of(2025, 7, 1))).getAssetOrderQuantity(content))
        assertEquals("$1,215.06 a month", helper(schedule = InvestmentSchedule.LastDayOfMonth).getAssetOrderQuantity(content))
    }

    @Test
    fun confirmationNamesTheAccountTypeAndRegularOrdersUseTheRecurringText() {
        val oneOff = helper().getTradeConfirmationItem(content)
        val regular = helper(schedule = InvestmentSchedule.LastDayOfMonth).getTradeConfirmationItem(content)

        // A one-off order fills the multi-entity template with the account type in lower case and
        // takes its title from the trade confirmation; a regular order takes its message from the
        // recurring confirmation's description.
        assertEquals("Buy for your smsf account", oneOff.message)
        assertEquals("trade title", oneOff.title)
        assertEquals("regular description", regular.message)
    }

    @Test
    fun ratesAndFeesNeedBothALabelAndALink() {
        // A label is built only when both the text and the link are present; a null link or null
        // RatesAndFees gives null.
        assertEquals(RatesFeesLabel("Rates", "https://x"), helper().getRatesAndFees(RatesAndFees("Rates", "https://x")))
        assertNull(helper().getRatesAndFees(RatesAndFees("Rates", null)))
        assertNull(helper().getRatesAndFees(null))
    }
}
