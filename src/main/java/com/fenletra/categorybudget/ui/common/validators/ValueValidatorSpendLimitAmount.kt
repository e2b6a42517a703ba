/*
 * Turns an amount string into a ValueValidation, checking in order: first for emptiness, then
 * whether it parses as an Int, then whether it reaches MINIMUM_AMOUNT of 1, so "0" and "-5" fail
 * the minimum check.
 */
package com.fenletra.categorybudget.ui.common.validators

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

internal object ValueValidatorSpendLimitAmount : ValueValidator {

    private const val MINIMUM_AMOUNT = 1

    override fun validate(value: String): ValueValidation {
        val intValue = value.toIntOrNull()
        return when {
            value.isEmpty() -> ValueValidation.Error(R.string.validation_amount_reason_empty)

            // Digit strings too large for Int, such as "9999999999", also land here, because
            // toIntOrNull returns null for them.
            intValue == null -> ValueValidation.Error(R.string.validation_amount_reason_invalid_characters)

            intValue < MINIMUM_AMOUNT -> ValueValidation.Error(R.string.validation_amount_reason_below_minimum)

            else -> ValueValidation.Success
        }
    }
}
