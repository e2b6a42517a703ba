/*
 * Checks an amount string. Blank, negative and lone-dot inputs are handled first. Then a parsable
 * number must be at least 0.01 and below one billion. Text that does not parse reports invalid
 * characters.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for amount.
 */
object ValueValidatorAmount : ValueValidator {
    private const val minimumAmount = 0.01
    private const val maximumAmount = 1_000_000_000.toDouble()

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_amount_reason_empty)

            // Checked before parsing, so "-5" reports below minimum rather than invalid
            // characters. A lone "." gets the same error.
            value.startsWith('-') || value == "." -> ValueValidation.Error(
                R.string.validation_amount_reason_below_minimum
            )

            value.toDoubleOrNull() != null -> {
                val doubleValue = value.toDouble()
                when {
                    // For example, "0.001" and "0" fail, while "0.01" passes.
                    doubleValue < minimumAmount ->
                        ValueValidation.Error(R.string.validation_amount_reason_below_minimum)

                    // The upper bound is exclusive: "999999999.99" passes, but "1000000000" fails.
                    doubleValue >= maximumAmount ->
                        ValueValidation.Error(R.string.validation_amount_reason_above_maximum)

                    else -> ValueValidation.Success
                }
            }

            else -> ValueValidation.Error(R.string.validation_amount_reason_invalid_characters)
        }
    }
}
