/*
 * Checks an account number in order: non-blank, letters or digits only, then at most 13
 * characters. The first failing rule picks the error.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for account number.
 */
object ValueValidatorAccountNumber : ValueValidator {
    private const val MAX_CHARACTERS: Int = 13

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() ->
                ValueValidation.Error(R.string.validation_account_number_reason_empty)

            // Spaces and hyphens fail here, so "123 456" is invalid rather than being trimmed.
            value.any { !it.isLetterOrDigit() } ->
                ValueValidation.Error(R.string.validation_account_number_reason_invalid_characters)

            value.length > MAX_CHARACTERS ->
                ValueValidation.Error(R.string.validation_account_number_reason_maximum_characters)

            else -> ValueValidation.Success
        }
    }
}
