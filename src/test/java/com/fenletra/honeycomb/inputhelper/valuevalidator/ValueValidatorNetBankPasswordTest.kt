/*
 * Checks which reason the password validator gives: a length outside 8 to 16, symbols from a
 * forbidden set, other unsupported characters such as accented letters, or a missing letter or
 * digit. The error helper only wraps a string resource id, so each case reads as one expected
 * reason.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueValidatorNetBankPasswordTest {

    private fun error(reason: Int) = ValueValidation.Error(reason)

    @Test
    fun eightToSixteenCharactersPassTheLengthCheck() {
        assertEquals(ValueValidation.Success, ValueValidatorNetBankPassword.validate("abcdefg1"))
        // Sixteen characters including # pass, so # is an accepted symbol.
        assertEquals(ValueValidation.Success, ValueValidatorNetBankPassword.validate("abcdefghijklmn#1"))
        assertEquals(error(R.string.validation_password_reason_length), ValueValidatorNetBankPassword.validate("abcdef1"))
        // Seventeen characters fail on length alone.
        assertEquals(error(R.string.validation_password_reason_length), ValueValidatorNetBankPassword.validate("abcdefghijklmno#1"))
    }

    @Test
    fun forbiddenSymbolsAreReportedBeforeOtherUnknownCharacters() {
        // This input holds both braces and é. The special-characters reason is expected, so the
        // forbidden-symbol check runs first.
        assertEquals(
            error(R.string.validation_password_reason_special_characters),
            ValueValidatorNetBankPassword.validate("abc{déf}1"),
        )
        assertEquals(
            error(R.string.validation_password_reason_other_special_characters),
            ValueValidatorNetBankPassword.validate("abcdéfgh1"),
        )
    }

    @Test
    fun aLetterAndADigitAreBothNeeded() {
        // The reasons given are the missing letter or digit, so the underscore and the space are
        // not rejected as characters.
        assertEquals(error(R.string.validation_password_reason_no_letters), ValueValidatorNetBankPassword.validate("1234_678"))
        assertEquals(error(R.string.validation_password_reason_no_numbers), ValueValidatorNetBankPassword.validate("abcd efgh"))
    }
}
