/*
 * Checks a card PIN in order: non-blank, length 4 to 12, then digits only. The first failing rule
 * picks the error, so "ab" reports length and not digits.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for set pin.
 */
object ValueValidatorSetPin : ValueValidator {

    private const val MIN_CHARACTERS = 4
    private const val MAX_CHARACTERS = 12
    /**
     * The pattern must match the whole value and accepts one or more digits.
     */
    private val numberPattern = Pattern.compile("^\\d+$")

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_empty)
            }

            // "until (MAX_CHARACTERS + 1)" makes the range 4..12 inclusive, so 12 digits pass and
            // 13 fail.
            value.length !in MIN_CHARACTERS until (MAX_CHARACTERS + 1) -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_length)
            }

            !numberPattern.matcher(value).matches() -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_number)
            }

            else -> ValueValidation.Success
        }
    }
}
