/*
 * Checks a longer description: it must be non-blank, free of a few excluded characters, and at
 * most 280 characters. The first failing rule decides the error.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for 280-characters description.
 */
object ValueValidator280CharactersDescription : ValueValidator {
    const val MAX_CHARACTERS: Int = 280
    /**
     * Any character outside this set passes, including letters, digits, punctuation and line
     * breaks.
     */
    private val blacklistedCharacters = setOf('<', '>', ':')

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_description_reason_empty)

            value.any { blacklistedCharacters.contains(it) } -> ValueValidation.Error(
                R.string.validation_description_reason_invalid_characters
            )

            // Length counts UTF-16 code units, so an emoji can use two of the 280.
            value.length > MAX_CHARACTERS -> ValueValidation.Error(
                R.string.validation_description_reason_maximum_characters_280
            )

            else -> ValueValidation.Success
        }
    }
}
