/*
 * Checks a reference: every character must be printable ASCII other than <, > and :, and the value
 * may be at most 35 characters. Empty input is not rejected, so an empty reference passes.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for reference.
 */
object ValueValidatorReference : ValueValidator {
    private const val maxCharacters = 35
    /**
     * The range runs from space to tilde, which covers printable ASCII but not tabs, newlines or
     * non-ASCII letters.
     */
    private val characterPattern = Pattern.compile("[ -~]")
    private val blacklistedCharacters = setOf('<', '>', ':')

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            // For example "Rent: May" fails on the colon, while "Rent May" passes.
            value.any { !characterPattern.matcher(it.toString()).matches() || blacklistedCharacters.contains(it) } -> ValueValidation.Error(
                R.string.validation_reference_reason_invalid_characters
            )

            value.length > maxCharacters -> {
                ValueValidation.Error(R.string.validation_reference_reason_maximum_characters)
            }

            else -> ValueValidation.Success
        }
    }
}
