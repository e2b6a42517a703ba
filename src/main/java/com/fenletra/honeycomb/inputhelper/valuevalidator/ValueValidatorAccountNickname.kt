/*
 * Checks a nickname in order: non-blank, then every character in a fixed ASCII set, then at most
 * 25 characters. The first failure decides the error.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for account nickname.
 */
object ValueValidatorAccountNickname : ValueValidator {
    /**
     * The class matches exactly one character: ASCII letters, digits, space and the listed
     * punctuation.
     */
    private val characterPattern =
        Pattern.compile("[A-Za-z 0-9\\-/:;()$&@,.?!\'\\[\\]#%*+_|]")
    private const val maxCharacters = 25
    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(R.string.validation_account_nickname_reason_empty)

            // Each character is matched on its own, so an accented letter such as 'é' is rejected.
            value.any { !(characterPattern.matcher(it.toString()).matches()) } -> ValueValidation.Error(
                R.string.validation_account_nickname_reason_invalid_characters
            )

            value.length > maxCharacters ->
                ValueValidation.Error(R.string.validation_account_nickname_reason_maximum_characters)

            else -> ValueValidation.Success
        }
    }
}
