/*
 * Checks the investment trading mappers on JSON parsed by Gson. A marketplace maps to MarketRules
 * with its currency precision string turned into an Int. A precision that is not a number, or a
 * capability without an endpoint, throws IllegalStateException. Error bodies map to TaaSError
 * values, and every detail must carry a message.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.dto.investmenttrading.dto.MarketPlaceResponse
import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PricingRulesMapperTest {

    private fun market(json: String) = Gson().fromJson(json, MarketPlaceResponse::class.java)

    @Test
    fun aMarketPlaceMapsToItsRulesWithThePrecisionAsANumber() {
        val rules = mapToMarketRules(market(
            """{"name":"ASX","recurringInvestmentEnabled":true,"exchange":"XASX","currencyPrecision":"2",
               "limitOrderEnabled":false,"ruleEnabled":true,
               "ruleCapabilities":[{"key":"sell","value":true,"endpoint":"/orders/sell"}]}"""
        ))

        assertEquals(
            MarketRules("ASX", true, 2, "XASX", false, true, listOf(MarketRuleCapability("sell", true, "/orders/sell"))),
            rules
        )
    }

    @Test
    fun aMarketWithoutAPrecisionNumberOrACapabilityEndpointIsRejected() {
        // These are the shared fields without braces. Each case below adds its own precision and
        // capabilities around them.
        val base = """"name":"ASX","recurringInvestmentEnabled":true,"exchange":"XASX","limitOrderEnabled":true,"ruleEnabled":true"""

        // "two" is not a number, so the precision cannot become an Int.
        assertThrows(IllegalStateException::class.java) { mapToMarketRules(market("{$base,\"currencyPrecision\":\"two\"}")) }
        assertThrows(IllegalStateException::class.java) {
            // The precision is valid here, so the missing endpoint alone causes the rejection.
            mapToMarketRules(market("{$base,\"currencyPrecision\":\"2\",\"ruleCapabilities\":[{\"key\":\"sell\",\"value\":true}]}"))
        }
    }

    @Test
    fun aTaaSErrorBodyNeedsAMessageOnEveryDetail() {
        val error = mapToQuoteEstimateTaaSErrorResult(
            """{"code":"E1","details":[{"message":"Market closed"}]}""".toResponseBody()
        )
        // The body has no field for the middle value, so it maps to null.
        assertEquals(QuoteEstimateResult.QuoteEstimateError(TaaSError("E1", null, listOf(TaaSErrorMessage("Market closed")))), error)

        assertThrows(IllegalStateException::class.java) {
            // The quote estimate and market order mappers both appear here. A detail with a code
            // but no message makes the market order mapper throw.
            mapToMarketOrderTaaSErrorResult("""{"details":[{"code":"E2"}]}""".toResponseBody())
        }
    }
}
