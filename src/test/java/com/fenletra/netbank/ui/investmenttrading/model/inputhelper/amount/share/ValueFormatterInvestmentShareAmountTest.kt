/*
 * Checks that inline formatting of a limit price keeps the typed decimal point and the partial
 * fraction, giving "$12.5" with no padding to the precision of 2.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.share

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueFormatterInvestmentShareAmountTest {

    @Test
    fun aLimitPriceTypedWithADecimalPointKeepsTheSeparatorAndFractionInline() {
        assertEquals("\$12.5", ValueFormatterInvestmentShareAmount(2).inlineFormattedValue("12.5"))
    }
}
