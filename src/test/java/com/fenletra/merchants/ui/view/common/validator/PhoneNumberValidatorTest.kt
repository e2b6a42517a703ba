/*
 * Checks PhoneNumberValidator.validateOnFocusChange. The expected order of results is empty, then
 * non-digit characters, then too long, then wrong format. A focused field reports Valid unless the
 * check is forced. The check helper builds a MerchantTextFieldState from the text, the focus flag
 * and the force flag, both flags false by default.
 */
package com.fenletra.merchants.ui.view.common.validator

import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextFieldState
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumberValidatorTest {

    private val validator = PhoneNumberValidator()

    private fun check(text: String, hasFocus: Boolean = false, force: Boolean = false) =
        validator.validateOnFocusChange(MerchantTextFieldState(text, hasFocus, force))

    private fun invalid(type: MerchantTextFieldErrorType) = MerchantTextFieldValidationResult.InValid(type)

    @Test
    fun `a ten digit number starting 04 is valid`() {
        assertEquals(MerchantTextFieldValidationResult.Valid, check("0412345678"))
    }

    @Test
    fun `an empty field is reported as empty`() {
        assertEquals(invalid(MerchantTextFieldErrorType.EMPTY_FIELD), check(""))
    }

    @Test
    fun `any non digit fails before the length is checked`() {
        // The plus sign is found first, even though twelve characters would also be too long.
        assertEquals(invalid(MerchantTextFieldErrorType.NON_NUMERIC_CHARACTERS), check("+61412345678"))
    }

    @Test
    fun `more than ten digits is too long`() {
        // Eleven digits report NUMBER_TOO_LONG, not a format error.
        assertEquals(invalid(MerchantTextFieldErrorType.NUMBER_TOO_LONG), check("04123456789"))
    }

    @Test
    fun `a short number or another prefix is the wrong format`() {
        // Nine digits report a format error, as there is no separate too-short type; a ten digit
        // number starting 02 fails the same way.
        assertEquals(invalid(MerchantTextFieldErrorType.WRONG_PHONE_NUMBER_FORMAT), check("041234567"))
        assertEquals(invalid(MerchantTextFieldErrorType.WRONG_PHONE_NUMBER_FORMAT), check("0212345678"))
    }

    @Test
    fun `a focused field holds its error back unless the check is forced`() {
        assertEquals(MerchantTextFieldValidationResult.Valid, check("", hasFocus = true))
        assertEquals(invalid(MerchantTextFieldErrorType.EMPTY_FIELD), check("", hasFocus = true, force = true))
    }
}
