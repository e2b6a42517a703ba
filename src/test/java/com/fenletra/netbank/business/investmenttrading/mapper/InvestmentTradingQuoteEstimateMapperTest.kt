/*
 * Tests how InvestmentTradingQuoteEstimateMapper turns a QuoteEstimateSuccess into a quote
 * estimate for a given order type. Amount strings become CurrencyAmount doubles, the next trade
 * date keeps its written local time, and an expiry timestamp becomes a whole number of days. The
 * shown cases accept "BUY" and "sell", while "hold" is rejected.
 */
package com.fenletra.netbank.business.investmenttrading.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.repository.investmenttrading.model.QuoteEstimateResult.QuoteEstimateSuccess
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import com.fenletra.helix.services.accounts.dto.CurrencyAmount as ApiCurrencyAmount

class InvestmentTradingQuoteEstimateMapperTest {

    private val mapper = InvestmentTradingQuoteEstimateMapper()

    private fun quote(marketPlaceName: String, expiry: String? = null) = QuoteEstimateSuccess(
        accountNumber = "123", fee = ApiCurrencyAmount("9.5", "AUD"), marketPlaceName = marketPlaceName,
        orderAmount = ApiCurrencyAmount("500", null), nextTradeDate = "2026-12-14T10:00:00+11:00",
        priceAtTime = null, totalPrice = null, unitPrice = ApiCurrencyAmount("25", "AUD"), units = 20,
        maxDefaultExpiryDate = expiry,
    )

    @Test
    fun aBuyKeepsItsAmountsTheWrittenLocalTimeAndTheDaysToExpiry() {
        // Building the expiry from the current time plus three days keeps the expected count at 3
        // on any run date, where a fixed date would drift.
        val expiry = OffsetDateTime.now().plusDays(3).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        val estimate = mapper.mapToQuoteEstimate(quote("international", expiry), "BUY")

        assertEquals(CurrencyAmount(500.0), estimate.orderAmount)
        assertEquals(CurrencyAmount(9.5), estimate.fee)
        // "2026-12-14T10:00:00+11:00" becomes 10:00 local time with the offset dropped.
        assertEquals(LocalDateTime.of(2026, 12, 14, 10, 0), estimate.nextTradeDate)
        assertEquals(3, estimate.orderExpiry?.expiryInDays)
        assertEquals(CurrencyAmount(25.0), estimate.priceDetails.unitPrice)
    }

    @Test
    fun aSellHasAnOrderAmountOnlyOnTheDomesticMarketAndOtherOrderTypesAreRejected() {
        // On a sell, the order amount is kept only when marketPlaceName is "domestic". The
        // "international" case on the next line gives null.
        assertEquals(CurrencyAmount(500.0), mapper.mapToQuoteEstimate(quote("domestic"), "sell").orderAmount)
        assertNull(mapper.mapToQuoteEstimate(quote("international"), "sell").orderAmount)
        // With no maxDefaultExpiryDate, orderExpiry is null.
        assertNull(mapper.mapToQuoteEstimate(quote("domestic"), "sell").orderExpiry)
        // Any order type other than the shown buy and sell values throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.mapToQuoteEstimate(quote("domestic"), "hold") }
    }
}
