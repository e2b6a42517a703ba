package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Test

/** Account balances read "$" for Australian dollars, and the currency code for foreign amounts and travel money accounts. */
class AccountHelperTest {

    @Test
    fun `an Australian dollar balance of an ordinary account uses the dollar sign`() {
        assertEquals("$1,234.50", AccountHelper.getCurrencyString(CurrencyAmount(1234.5), "DDA"))
    }

    @Test
    fun `a travel money account shows its code even for Australian dollars`() {
        assertEquals("AUD 1,234.50", AccountHelper.getCurrencyString(CurrencyAmount(1234.5), "MFX"))
    }

    @Test
    fun `a foreign amount shows its own currency code`() {
        assertEquals("USD 1,234.50", AccountHelper.getCurrencyString(CurrencyAmount(1234.5, Currency.USD)))
    }
}
