/*
 * Checks ValueFormatterAmount's two outputs. finalFormattedValue gives a full dollar amount with
 * grouping and exactly two decimals. inlineFormattedValue keeps what has been typed so far,
 * including a trailing point or a bare sign.
 */
package com.fenletra.honeycomb.inputhelper.valueformatter

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueFormatterAmountTest {

    @Test
    fun theFinalValueHasTwoDecimalsRoundedDown() {
        assertEquals("$1,234.50", ValueFormatterAmount.finalFormattedValue("1234.5"))
        // 12.349 gives 12.34, not 12.35: extra decimals are cut, not rounded to nearest.
        assertEquals("$12.34", ValueFormatterAmount.finalFormattedValue("12.349"))
    }

    @Test
    fun aLoneSignOrPointIsCompletedWithAZero() {
        assertEquals("-$0.00", ValueFormatterAmount.finalFormattedValue("-"))
        assertEquals("$0.00", ValueFormatterAmount.finalFormattedValue("."))
        // Letters after the sign are dropped and the sign alone is returned, without the zero
        // completion.
        assertEquals("-", ValueFormatterAmount.finalFormattedValue("-abc"))
    }

    @Test
    fun whileTypingTheTypedFractionAndABareSignAreKept() {
        assertEquals("-", ValueFormatterAmount.inlineFormattedValue("-"))
        assertEquals("$5.", ValueFormatterAmount.inlineFormattedValue("5."))
        assertEquals("$1,005.1", ValueFormatterAmount.inlineFormattedValue("1005.1"))
        // As in the final value, a third decimal is cut, so 5.129 gives 5.12.
        assertEquals("$5.12", ValueFormatterAmount.inlineFormattedValue("5.129"))
        assertEquals("$5", ValueFormatterAmount.inlineFormattedValue("5"))
    }
}
