/*
 * Checks a description in two steps: any '<', '>' or ':' gives the invalid-characters error, then
 * a length over MAX_CHARACTERS gives the maximum-length error. An empty string passes both.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.inputhelper

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

internal object ValueValidatorOptionalDescription : ValueValidator {

    const val MAX_CHARACTERS = 280

    private val blacklistedCharacters : Set<Char> = setOf(
        '<',
        '>',
        ':'
    )

    override fun validate(value: String): ValueValidation {
        // The character check runs first, so a 300-character text containing ':' reports invalid
        // characters, not length.
        for (character in value) {
            if (character in blacklistedCharacters) {
                return ValueValidation.Error(
                    com.fenletra.honeycomb.R.string.validation_description_reason_invalid_characters
                )
            }
        }

        // Length counts UTF-16 chars: exactly 280 passes and 281 fails.
        if (value.length > MAX_CHARACTERS) {
            return ValueValidation.Error(
                com.fenletra.honeycomb.R.string.validation_description_reason_maximum_characters_280
            )
        }

        return ValueValidation.Success
    }
}
