/*
 * Checks an account name in order: non-blank, then allowed characters, then length. It returns the
 * first error found, or success.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for account name.
 */
object ValueValidatorAccountName : ValueValidator {
    /**
     * A name of exactly 31 characters passes, and 32 fails.
     */
    private const val MAX_CHARACTERS = 31

    /**
     * @param character the character to check
     * @return true if [character] is allowed
     */
    private fun isCharacterAllowed(character: Char): Boolean {
        // Letters and digits include non-ASCII ones, and the only other allowed characters are
        // space, apostrophe and hyphen. For example "O'Neil-Smith" passes, while "A.B" fails on
        // the period.
        return (
                character.isLetterOrDigit() ||
                        character == ' ' ||
                        character == '\'' ||
                        character == '-')
    }

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_account_name_reason_empty)

            value.any { !isCharacterAllowed(it) } ->
                ValueValidation.Error(R.string.validation_account_name_reason_invalid_characters)

            value.length > MAX_CHARACTERS ->
                ValueValidation.Error(R.string.validation_account_name_reason_maximum_characters_18)

            else -> ValueValidation.Success
        }
    }
}
