package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for goal name.
 */
object ValueValidatorGoalName : ValueValidator {
    private const val maxCharacters = 25

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_goal_name_reason_empty)

            // Every character must be a letter, digit or whitespace, or the value fails before length is checked.
            value.any { !(it.isLetterOrDigit() || it.isWhitespace()) } -> ValueValidation.Error(
                R.string.validation_goal_name_reason_invalid_characters
            )

            // Up to 25 characters pass, and 26 fail.
            value.length > maxCharacters ->
                ValueValidation.Error(R.string.validation_goal_name_reason_maximum_characters)

            else -> ValueValidation.Success
        }
    }
}
