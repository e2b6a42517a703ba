/*
 * Checks the amount input rules. isValid takes an optional minus, up to nine integer digits and up
 * to two decimals. value turns typed text into the form the field keeps.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorAmountTest {

    @Test
    fun amountsAllowNineDigitsAndTwoDecimals() {
        assertTrue(InputValidatorAmount.isValid("-123456789.12"))
        // A lone point passes; value later turns it into 0.
        assertTrue(InputValidatorAmount.isValid("."))
        assertFalse(InputValidatorAmount.isValid("1234567890"))
        assertFalse(InputValidatorAmount.isValid("12.345"))
    }

    @Test
    fun valueIsFormattedAsTyped() {
        assertEquals("7", InputValidatorAmount.value("007"))
        assertEquals("5.", InputValidatorAmount.value("5."))
        assertEquals("1.50", InputValidatorAmount.value("1.50"))
        assertEquals("0.", InputValidatorAmount.value("."))
        assertEquals("-", InputValidatorAmount.value("-"))
        // Letters and spaces are dropped, leaving 123.
        assertEquals("123", InputValidatorAmount.value("1a2 3"))
        // Three decimals give an empty string rather than a truncated value.
        assertEquals("", InputValidatorAmount.value("12.345"))
    }
}
