/*
 * Checks the trading password rules: blank input, a length of eight to sixteen, a set of refused
 * special characters, and the need for both a letter and a digit. The empty-value error comes from
 * a shared resource set; the others come from the origination module.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.ui.investmenttradingorigination.R as OriginationR
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueValidatorCommSecPasswordTest {

    private fun validate(value: String) = SecureTextInputHelperCommSecPassword.validate(value)

    @Test
    fun passwordOfLettersAndNumbersWithinLengthIsAccepted() {
        // "abcd1234" has eight characters and "Abcdefgh12345678" has sixteen, so both length
        // bounds are inclusive.
        assertEquals(ValueValidation.Success, validate("abcd1234"))
        assertEquals(ValueValidation.Success, validate("Abcdefgh12345678"))
    }

    @Test
    fun blankPasswordAsksForAValueBeforeAnyLengthCheck() {
        // Three spaces fall short of the eight-character minimum, yet the expected error is the
        // empty one.
        assertEquals(ValueValidation.Error(R.string.validation_password_reason_empty), validate("   "))
    }

    @Test
    fun passwordShorterThanEightOrLongerThanSixteenFailsOnLength() {
        val lengthError = ValueValidation.Error(OriginationR.string.password_error_length)
        assertEquals(lengthError, validate("abc1234"))
        assertEquals(lengthError, validate("Abcdefgh123456789"))
    }

    @Test
    fun anyListedSpecialCharacterIsRejected() {
        val specialError = ValueValidation.Error(OriginationR.string.password_error_special_characters)
        listOf("<", ">", "^", "`", "{", "}", "=").forEach {
            // Each value is seven letters and digits plus the tested character, eight in all, so
            // only that character can make it fail.
            assertEquals(it, specialError, validate("abcd123$it"))
        }
        assertEquals(ValueValidation.Success, validate("abcd123!"))
    }

    @Test
    fun passwordNeedsBothALetterAndANumber() {
        val error = ValueValidation.Error(OriginationR.string.password_error_number_letter_required)
        assertEquals(error, validate("abcdefgh"))
        assertEquals(error, validate("12345678"))
    }
}
