/*
 * These tests check the error codes from PasswordValidator.validate. Each input breaks one rule:
 * blank, under eight characters, "<", ";", letters with no digit, or containing the client number
 * when one is given.
 */
package com.fenletra.business.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordValidatorTest {

    private val validator = PasswordValidator()

    private fun codeOf(password: String?, clientNumber: String? = null) =
        validator.validate(password, clientNumber).errorType

    @Test
    fun blankPasswordIsEmpty() {
        assertEquals(PasswordValidationCodes.EMPTY_PASSWORD, codeOf(" "))
    }

    @Test
    fun shorterThanEightIsTooShort() {
        // "abc1234" is 7 characters long.
        assertEquals(PasswordValidationCodes.PASSWORD_TOO_SHORT, codeOf("abc1234"))
    }

    @Test
    fun forbiddenMarkupCharacterIsInvalid() {
        // Both bad-character inputs are eight characters long, so length passes. "<" has its own
        // code, while ";" falls under OTHER_INVALID_CHARACTERS.
        assertEquals(PasswordValidationCodes.INVALID_CHARACTERS, codeOf("abc<1234"))
    }

    @Test
    fun characterOutsideTheAllowedSetIsOtherInvalid() {
        assertEquals(PasswordValidationCodes.OTHER_INVALID_CHARACTERS, codeOf("abc;1234"))
    }

    @Test
    fun lettersOnlyLackNumbers() {
        assertEquals(PasswordValidationCodes.NOT_CONTAINING_NUMBERS_AND_LETTERS, codeOf("abcdefgh"))
    }

    @Test
    fun clientNumberInsideIsRefusedOnlyWhenGiven() {
        assertEquals(PasswordValidationCodes.CONTAINS_CLIENT_NUMBER, codeOf("ab12345678", "12345678"))
        // With a null client number the check is skipped, and the same password is valid.
        assertTrue(validator.validate("ab12345678", null).valid)
    }
}
