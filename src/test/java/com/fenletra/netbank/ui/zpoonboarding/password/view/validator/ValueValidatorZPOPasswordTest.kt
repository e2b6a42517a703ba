/*
 * Calls the ValueValidatorZPOPassword object directly and checks which error resource each bad
 * password gets, along with Success at the length boundaries.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view.validator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.ui.zpoonboarding.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** A new ZPO password: not blank, 8-16 characters, none of <>^{}~=, and both a letter and a digit. */
class ValueValidatorZPOPasswordTest {

    private fun check(value: String) = ValueValidatorZPOPassword.validate(value)

    @Test
    fun aBlankPasswordGetsTheEmptyReasonBeforeTheLengthOne() {
        // "   " is both blank and shorter than eight characters, but it gets the empty reason, so
        // the blank check runs first.
        assertEquals(ValueValidation.Error(R.string.validation_password_reason_empty), check("   "))
    }

    @Test
    fun theLengthMustBeEightToSixteenInclusive() {
        // Seven characters and seventeen characters both fail; sixteen passes.
        assertEquals(ValueValidation.Error(R.string.validation_password_reason_length), check("abcdef1"))
        assertEquals(ValueValidation.Error(R.string.validation_password_reason_length), check("abcdefghijklmno12"))
        assertEquals(ValueValidation.Success, check("abcdefghijklmn12"))
    }

    @Test
    fun oneDisallowedCharacterAnywhereFails() {
        // "abc<def1" is eight characters long and has a letter and a digit, so the "<" is the only
        // thing that fails it.
        assertEquals(ValueValidation.Error(R.string.validation_password_reason_special_characters), check("abc<def1"))
    }

    @Test
    fun lettersAndDigitsAreBothNeeded() {
        val reason = ValueValidation.Error(R.string.validation_password_reason_no_letters_or_number)
        // Letters alone and digits alone both get the same reason.
        assertEquals(reason, check("abcdefgh"))
        assertEquals(reason, check("12345678"))
        assertEquals(ValueValidation.Success, check("abcdefg1"))
    }
}
