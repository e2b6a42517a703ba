/*
 * Checks a BSB in order: non-blank, digits only, then exactly six characters, with separate errors
 * for too short and too long.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for bsb.
 */
object ValueValidatorBsb : ValueValidator {
    private const val LENGTH = 6

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_bsb_reason_empty)

            // This runs before the length checks, so "12a" reports invalid characters rather than
            // too short.
            value.any { !it.isDigit() } -> ValueValidation.Error(
                R.string.validation_bsb_reason_invalid_characters
            )

            // Together with the next check, only a length of exactly 6 reaches success.
            value.length < LENGTH ->
                ValueValidation.Error(R.string.validation_bsb_reason_minimum_characters)

            value.length > LENGTH ->
                ValueValidation.Error(R.string.validation_bsb_reason_maximum_characters)

            else -> ValueValidation.Success
        }
    }
}
