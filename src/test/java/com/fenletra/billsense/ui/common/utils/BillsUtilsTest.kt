/*
 * These tests cover isAmountInRange, which decides whether a minimum and a maximum bill amount
 * count as a range, and getRoundedVariableAndFixedAmount, which formats one amount or the pair.
 * Expected text comes from Format.formatCurrencyNoDecimals, so the tests do not depend on the
 * currency layout.
 */
package com.fenletra.billsense.ui.common.utils

import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.business.Format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BillsUtilsTest {

    /**
     * Wraps a string amount, or null, in an AUD CurrencyAmount.
     */
    private fun aud(amount: String?) = CurrencyAmount(amount, "AUD")

    @Test
    fun `amounts are a range only when both truncated and rounded whole values differ`() {
        // 10.4 and 10.6 truncate to 10 and 10. 10.6 and 11.4 round to 11 and 11. Only 10.4 and
        // 11.6 differ both ways (10 vs 11 truncated, 10 vs 12 rounded), so only that pair is a
        // range.
        assertFalse(isAmountInRange(aud("10.4"), aud("10.6")))
        assertFalse(isAmountInRange(aud("10.6"), aud("11.4")))
        assertTrue(isAmountInRange(aud("10.4"), aud("11.6")))
    }

    @Test
    fun `a blank bound or text that does not parse is never a range`() {
        // The String overload treats an empty bound or text that does not parse as not a range.
        assertFalse(isAmountInRange("", "20"))
        assertFalse(isAmountInRange("abc", "xyz"))
        assertTrue(isAmountInRange("10", "20"))
    }

    @Test
    fun `a range shows min dash max while a single amount shows the min`() {
        val ten = Format.formatCurrencyNoDecimals(10.0)
        val twenty = Format.formatCurrencyNoDecimals(20.0)
        assertEquals("$ten - $twenty", getRoundedVariableAndFixedAmount(aud("10"), aud("20")))
        // A null maximum gives only the formatted minimum, with no dash.
        assertEquals(ten, getRoundedVariableAndFixedAmount(aud("10"), null))
    }
}
