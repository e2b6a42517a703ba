/*
 * Checks a PIN in order: non-blank, length 4 to 6, then digits only. It uses its own length error
 * and shares the empty and digits errors with the other PIN validators.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for set pin.
 */
object ValueValidatorSetPinStepPay : ValueValidator {
    private const val MIN_CHARACTERS = 4
    private const val MAX_CHARACTERS = 6
    private val numberPattern = Pattern.compile("^\\d+$")

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_empty)
            }

            // The range is 4..6 inclusive. For example "1234567" fails here, while "12a4" passes
            // this check and then fails the digit check.
            value.length !in MIN_CHARACTERS until (MAX_CHARACTERS + 1) -> {
                ValueValidation.Error(R.string.validation_card_pin_step_pay_reason_length)
            }

            !numberPattern.matcher(value).matches() -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_number)
            }

            else -> ValueValidation.Success
        }
    }
}
