/*
 * Checks an account name and returns the first failing rule as a ValueValidation.Error holding a
 * string resource, or Success; rules run blank, then characters, then length, so only one message
 * shows at a time.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

object ValueValidatorQrCardlessAccountName : ValueValidator {

    private const val MAX_CHARACTERS = 31

    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(com.fenletra.qrcardless.ui.R.string.validation_account_name_empty_error_text)
            }
            // Unicode letters and digits also pass, so "José O'Neil-2" is accepted here.
            value.any { !isCharacterAllowed(it) } -> {
                ValueValidation.Error(R.string.validation_account_name_reason_invalid_characters)
            }
            // A 40-letter name fails here; adding an '@' would make the character check fail
            // first.
            value.length > MAX_CHARACTERS -> {
                ValueValidation.Error(R.string.validation_account_name_reason_maximum_characters_18)
            }
            else -> {
                ValueValidation.Success
            }
        }
    }

    private fun isCharacterAllowed(character: Char): Boolean = when {
        Character.isLetterOrDigit(character) -> {
            true
        }
        character == ' ' || character == '\'' || character == '-' -> {
            true
        }
        else -> {
            false
        }
    }
}
