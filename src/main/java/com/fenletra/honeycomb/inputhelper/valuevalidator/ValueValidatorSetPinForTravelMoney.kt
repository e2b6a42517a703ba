/*
 * Checks a travel money card PIN in order: non-blank, exactly four characters, then digits only.
 * It shares the empty and digits errors with the other PIN validators but has its own length
 * error.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for set PIN for Travel Money cards.
 */
object ValueValidatorSetPinForTravelMoney : ValueValidator {

    /**
     * Min and max are equal, so the allowed range below collapses to a single length.
     */
    private const val MIN_CHARACTERS = 4
    private const val MAX_CHARACTERS = 4
    private val numberPattern = Pattern.compile("^\\d+$")

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_empty)
            }

            // "4 until 5" holds only 4, so "123" and "12345" both fail here before any digit
            // check.
            value.length !in MIN_CHARACTERS until (MAX_CHARACTERS + 1) -> {
                ValueValidation.Error(R.string.validation_card_pin_travel_money_reason_length)
            }

            !numberPattern.matcher(value).matches() -> {
                ValueValidation.Error(R.string.validation_card_pin_reason_number)
            }

            else -> ValueValidation.Success
        }
    }
}
