/*
 * These tests check the error codes from PinValidator.validate: blank, non-digit, a length other
 * than four, one digit repeated, and a consecutive run. A pin that passes every check is valid and
 * has a null errorType.
 */
package com.fenletra.business.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PinValidatorTest {

    private val validator = PinValidator()

    private fun codeOf(pin: String?) = validator.validate(pin).errorType

    @Test
    fun blankPinIsEmpty() {
        assertEquals(PinValidationCodes.EMPTY, codeOf("   "))
    }

    @Test
    fun nonDigitIsReportedBeforeLength() {
        // "12a" is also too short, but the non-digit error is reported first.
        assertEquals(PinValidationCodes.NOT_DIGITS, codeOf("12a"))
    }

    @Test
    fun digitsOfAnotherLengthAreWrongLength() {
        // Five digits fail on length.
        assertEquals(PinValidationCodes.WRONG_LENGTH, codeOf("12345"))
    }

    @Test
    fun fourIdenticalDigitsAreRefused() {
        assertEquals(PinValidationCodes.REPEATED_DIGIT, codeOf("7777"))
    }

    @Test
    fun wrapAroundRunIsConsecutive() {
        // 8, 9, 0, 1 counts as a run, because 0 follows 9.
        assertEquals(PinValidationCodes.CONSECUTIVE_DIGIT, codeOf("8901"))
    }

    @Test
    fun otherFourDigitPinIsValid() {
        val result = validator.validate("2580")
        assertTrue(result.valid)
        assertNull(result.errorType)
    }
}
