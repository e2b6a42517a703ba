/*
 * Checks InputValidatorTransactionLimitAmount, which keeps only the whole-dollar digits of an
 * amount. value strips commas and the dollar sign, and it returns an empty string when there is no
 * usable amount. Only digits can be typed.
 */
package com.fenletra.netbank.ui.cardsettings.settings.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorTransactionLimitAmountTest {

    private val validator = InputValidatorTransactionLimitAmount

    @Test
    fun limitAmountIsTakenAsItsWholeDollarDigits() {
        assertTrue(validator.isValid("1,500"))
        assertEquals("1500", validator.value("1,500"))
        assertEquals("2000", validator.value("$2,000"))
    }

    @Test
    fun amountOfUpToNineDigitsIsAcceptedAndATenthIsRejected() {
        assertTrue(validator.isValid("123456789"))
        assertEquals("123456789", validator.value("123,456,789"))

        // Ten digits fail isValid and give an empty value even when grouped with commas, so nine
        // digits is the longest amount accepted.
        assertFalse(validator.isValid("1234567890"))
        assertEquals("", validator.value("1,234,567,890"))
    }

    @Test
    fun zeroLimitHasNoValue() {
        assertFalse(validator.isValid("0"))
        assertEquals("", validator.value("0"))
    }

    @Test
    fun onlyDigitsCanBeTyped() {
        assertTrue(validator.isCharacterEditable('7'))
        assertFalse(validator.isCharacterEditable('.'))
        assertFalse(validator.isCharacterEditable('-'))
    }

    @Test
    fun missingOrDigitFreeInputHasNoValue() {
        // Null passes isValid yet still gives an empty value, so a caller cannot rely on isValid
        // alone to get an amount.
        assertTrue(validator.isValid(null))
        assertEquals("", validator.value(null))
        assertEquals("", validator.value("abc"))
    }
}
