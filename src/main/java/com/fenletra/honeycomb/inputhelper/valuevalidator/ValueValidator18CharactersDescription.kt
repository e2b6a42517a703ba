/*
 * Checks a description against ordered rules: it must be non-blank, contain only letters, digits
 * and spaces, and have at most 18 characters. The first failing rule picks the error.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for 18-characters description.
 */
object ValueValidator18CharactersDescription : ValueValidator {
    const val MAX_CHARACTERS: Int = 18

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_description_reason_empty)

            // Only the plain space is allowed here, so a tab or newline inside text fails. An
            // all-whitespace value never reaches this check because it fails as empty.
            value.any { !it.isLetterOrDigit() && it != ' ' } ->
                ValueValidation.Error(R.string.validation_description_reason_invalid_characters)

            value.length > MAX_CHARACTERS ->
                ValueValidation.Error(R.string.validation_description_reason_maximum_characters_18)

            else -> ValueValidation.Success
        }
    }
}
