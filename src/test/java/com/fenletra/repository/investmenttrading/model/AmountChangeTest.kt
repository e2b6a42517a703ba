/*
 * Checks that AmountChange.from maps the wire change into the domain type. The amount and
 * percentage strings become doubles, a missing currency becomes AUD, and the direction string
 * becomes the matching ChangeDirection. An unrecognised currency code throws
 * IllegalArgumentException.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.CurrencyAmount as ApiCurrencyAmount
import com.fenletra.dto.investmenttrading.dto.AmountChange as ApiAmountChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AmountChangeTest {

    @Test
    fun mapsTheWireChangeAndTakesAudWhenTheCurrencyIsMissing() {
        // "-12.50" with a null currency maps to -12.5 AUD, "-1.25" maps to -1.25, and "Down" maps
        // to Down.
        val change = AmountChange.from(ApiAmountChange(ApiCurrencyAmount("-12.50", null), "-1.25", "Down"))

        assertEquals(AmountChange(CurrencyAmount(-12.5, Currency.AUD), -1.25, ChangeDirection.Down), change)
        assertThrows(IllegalArgumentException::class.java) {
            AmountChange.from(ApiAmountChange(ApiCurrencyAmount("1", "XYZ"), "0", "Up"))
        }
    }
}
