/*
 * Validates an account number as letters or digits only, at most MAX_CHARACTERS long, returning
 * the first failing rule's Error or Success.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.qrcardless.ui.R

object ValueValidatorQrCardlessAccountNumber : ValueValidator {

    private const val MAX_CHARACTERS = 13

    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(
                R.string.validation_account_number_empty_error
            )
            // Any separator fails, so "12-345" is rejected, while letters such as "AB12" pass.
            value.any { !Character.isLetterOrDigit(it) } -> ValueValidation.Error(
                R.string.validation_account_number_invalid_characters_error_text
            )
            // Reached only after the character check, so 14 digits get this message.
            value.length > MAX_CHARACTERS -> ValueValidation.Error(
                R.string.validation_account_number_maximum_characters_error_text
            )
            else -> ValueValidation.Success
        }
    }
}
