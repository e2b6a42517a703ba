/*
 * Checks that the share limit-price validator strips the dollar sign but keeps the cents, giving
 * "12.5" rather than cutting to whole dollars.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.share

import org.junit.Assert.assertEquals
import org.junit.Test

class InputValidatorInvestmentShareAmountTest {

    @Test
    fun aLimitPriceWithCentsIsKeptWhole() {
        assertEquals("12.5", InputValidatorInvestmentShareAmount(maxLength = 9, precision = 2).value("\$12.5"))
    }
}
