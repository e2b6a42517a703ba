/*
 * Checks the text CurrencyHelper produces for amounts. AUD renders with the dollar sign whether or
 * not a symbol is requested. Other currencies show their code unless a symbol is requested. Spoken
 * descriptions say "minus" for negative AUD amounts but keep the code and minus sign for others.
 */
package com.fenletra.accounts.details.ui.api.tools

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyHelperTest {

    @Test
    fun audAmountUsesDollarFormatWithOrWithoutSymbol() {
        assertEquals("$1,234.50", CurrencyHelper.getTextForAmount(1234.5, Currency.AUD))
        // For AUD, useSymbol makes no difference to the text.
        assertEquals("$1,234.50", CurrencyHelper.getTextForAmount(1234.5, Currency.AUD, useSymbol = true))
    }

    @Test
    fun foreignAmountShowsCodeOrSwapsInItsOwnSymbol() {
        assertEquals("GBP 1,234.50", CurrencyHelper.getTextForAmount(1234.5, Currency.GBP))
        // Both the CurrencyAmount overload and the Double overload use the currency's own symbol
        // when asked. For a negative amount, the minus sign comes before the symbol.
        assertEquals("\u00a31,234.50", CurrencyHelper.getTextForAmount(CurrencyAmount(1234.5, Currency.GBP), true))
        assertEquals("-\u20ac5.00", CurrencyHelper.getTextForAmount(-5.0, Currency.EUR, useSymbol = true))
    }

    @Test
    fun contentDescriptionSpeaksAudNegativesAsMinusAndForeignByCode() {
        // A negative AUD amount is spoken with the word "minus". A foreign amount keeps its code
        // and a plain minus sign.
        assertEquals("minus $5.00", CurrencyHelper.getContentDescriptionForAmount(-5.0, Currency.AUD))
        assertEquals("GBP -5.00", CurrencyHelper.getContentDescriptionForAmount(CurrencyAmount(-5.0, Currency.GBP)))
    }
}
