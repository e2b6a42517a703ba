/*
 * Tests InputValidatorFilterAmount: only digits count toward a nine-digit limit, null input is
 * valid, and value keeps the digits without leading zeros, or gives an empty string when nothing
 * usable or too much is left.
 */
package com.fenletra.universalsearch.ui.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorFilterAmountTest {

    @Test
    fun aFilterAmountTakesUpToNineDigitsIgnoringAnythingElse() {
        // Nine digits with a dollar sign and commas pass, while ten digits fail.
        assertTrue(InputValidatorFilterAmount.isValid("$999,999,999"))
        assertFalse(InputValidatorFilterAmount.isValid("1234567890"))
        assertTrue(InputValidatorFilterAmount.isValid("-12"))
        assertTrue(InputValidatorFilterAmount.isValid(null))
        // The decimal point cannot be typed, so amounts stay whole numbers.
        assertFalse(InputValidatorFilterAmount.isCharacterEditable('.'))
    }

    @Test
    fun valueIsTheWholeNumberWithoutLeadingZerosOrEmpty() {
        assertEquals("7", InputValidatorFilterAmount.value("007"))
        assertEquals("1250", InputValidatorFilterAmount.value("$1,250"))
        assertEquals("", InputValidatorFilterAmount.value("$"))
        // Input over the limit gives an empty value rather than a truncated one.
        assertEquals("", InputValidatorFilterAmount.value("1234567890"))
        assertEquals("", InputValidatorFilterAmount.value(null))
    }
}
