/*
 * Checks the order of NameValidator's checks: empty first, then a length over thirty, then the
 * allowed characters. The check helper wraps the text in a MerchantTextFieldState, and the
 * expected failures are InValid results with a specific error type.
 */
package com.fenletra.merchants.ui.view.common.validator

import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextFieldState
import org.junit.Assert.assertEquals
import org.junit.Test

class NameValidatorTest {

    private val validator = NameValidator()

    private fun check(text: String) = validator.validate(MerchantTextFieldState(text))

    private fun invalid(type: MerchantTextFieldErrorType) = MerchantTextFieldValidationResult.InValid(type)

    @Test
    fun lettersSpacesApostrophesAndHyphensUpToThirtyCharactersAreValid() {
        assertEquals(MerchantTextFieldValidationResult.Valid, check("Mary-Jane O'Neil"))
        // Thirty characters is the longest accepted length.
        assertEquals(MerchantTextFieldValidationResult.Valid, check("a".repeat(30)))
    }

    @Test
    fun emptyAndOverLongNamesAreRejectedBeforeTheCharacterCheck() {
        assertEquals(invalid(MerchantTextFieldErrorType.EMPTY_FIELD), check(""))
        // Thirty-one characters is the shortest length rejected.
        assertEquals(invalid(MerchantTextFieldErrorType.NAME_TOO_LONG), check("a".repeat(31)))
        // Thirty-one digits give NAME_TOO_LONG and not INVALID_NAME, so length is checked before
        // characters.
        assertEquals(invalid(MerchantTextFieldErrorType.NAME_TOO_LONG), check("1".repeat(31)))
    }

    @Test
    fun digitsOrSymbolsMakeTheNameInvalid() {
        assertEquals(invalid(MerchantTextFieldErrorType.INVALID_NAME), check("Jane2"))
        // A dot counts as a disallowed symbol, like a digit.
        assertEquals(invalid(MerchantTextFieldErrorType.INVALID_NAME), check("Jane.Smith"))
    }
}
