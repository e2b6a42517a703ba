/*
 * Checks how CommSecAccountDetailsMapper converts a CommSecAccount from string amounts and
 * currency codes into the business model, with Double amounts and a Currency enum. The helpers
 * build AUD amounts, change records and one complete Holding, then wrap that holding in an
 * account. Each case can then alter a single value with copy() or a named argument. The first test
 * traces the numbers through the mapping. The second shows that a missing required value or an
 * unknown currency code anywhere, including inside one holding, throws IllegalStateException.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.digitalplatform.services.accounts.AmountChange
import com.fenletra.dto.commsec.dto.CommSecAccount
import com.fenletra.dto.commsec.dto.Holding
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import com.fenletra.business.dto.CurrencyAmount as Amount

class CommSecAccountDetailsMapperTest {

    private val mapper = CommSecAccountDetailsMapper()

    /**
     * Wraps a possibly null amount string in the service CurrencyAmount with code "AUD", so a test
     * can null the number while keeping the currency.
     */
    private fun aud(amount: String?) = CurrencyAmount(amount, "AUD")
    /**
     * Every change shares the same 1.5 float, and its direction defaults to "UP". A null direction
     * is one of the broken cases below.
     */
    private fun change(amount: String, direction: String? = "UP") = AmountChange(aud(amount), 1.5f, direction)

    /**
     * currentPrice uses the lower-case code "usd" and is expected to map to Currency.USD, so the
     * currency lookup accepts lower case.
     */
    private val holding = Holding(
        description = "Bank shares", pocketName = null, code = "FLB", totalValue = aud("1050.25"),
        totalChange = change("50.25"), todaysChange = change("-3.10", "DOWN"), amountContributed = aud("1000"),
        purchasePrice = aud("100.00"), unitsOwned = 10, currentPrice = CurrencyAmount("105.025", "usd"),
        lastUpdated = "2026-12-14", logoUrl = null, accountProductType = "CDIA"
    )

    /**
     * By default the account holds this single holding and a total of 1050.25 AUD. Passing null
     * for either lets a test probe the required checks.
     */
    private fun account(holdings: List<Holding>? = listOf(holding), totalValue: CurrencyAmount? = aud("1050.25")) =
        CommSecAccount(totalValue, change("50.25"), change("-3.10", "DOWN"), holdings, "2026-12-14T10:00:00")

    @Test
    fun accountAndHoldingAmountsAreMappedToNumbersInTheirCurrency() {
        val result = mapper.mapToCommSecAccount(account())

        // "1050.25" parses to 1050.25 and "-3.10" keeps its sign as -3.10. The direction string is
        // passed through unchanged.
        assertEquals(Amount(1050.25, Currency.AUD), result.totalValue)
        assertEquals(Amount(-3.10, Currency.AUD), result.todaysChange!!.amount)
        assertEquals("DOWN", result.todaysChange!!.direction)
        with(result.holdings!!.single()) {
            assertEquals("FLB", code)
            assertEquals(10, unitsOwned)
            // "1000" with no decimals parses to 1000.0, and "105.025" keeps all three decimals
            // along with its USD currency.
            assertEquals(Amount(1000.0, Currency.AUD), amountContributed)
            assertEquals(Amount(100.0, Currency.AUD), purchasePrice)
            assertEquals(Amount(105.025, Currency.USD), currentPrice)
            assertEquals(Amount(50.25, Currency.AUD), totalChange.amount)
        }
        // A null holdings list stays null; it is not turned into an empty list.
        assertNull(mapper.mapToCommSecAccount(account(holdings = null)).holdings)
    }

    @Test
    fun anyMissingRequiredValueOrUnknownCurrencyFailsTheAccount() {
        // The broken cases are a missing total, a total with a null amount string, the unknown
        // code "XYZ", a holding with no code or no units, and a holding change with no direction.
        // The last case is a list whose second holding lacks a purchase price, so one bad holding
        // fails the whole account.
        val broken = listOf(
            account(totalValue = null),
            account(totalValue = aud(null)),
            account(totalValue = CurrencyAmount("1.00", "XYZ")),
            account(holdings = listOf(holding.copy(code = null))),
            account(holdings = listOf(holding.copy(unitsOwned = null))),
            account(holdings = listOf(holding.copy(todaysChange = change("1", direction = null)))),
            account(holdings = listOf(holding, holding.copy(purchasePrice = null))),
        )
        // Each broken account must throw IllegalStateException rather than map with gaps.
        for (dto in broken) {
            assertThrows(IllegalStateException::class.java) { mapper.mapToCommSecAccount(dto) }
        }
    }
}
