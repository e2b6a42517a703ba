package com.fenletra.netbank.ui.zpoonboarding.password.view.validator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.ui.zpoonboarding.R
import kotlin.text.Regex

internal object ValueValidatorZPOPassword : ValueValidator {

    private const val numberRegex = "\\d"
    private const val letterRegex = "[a-zA-Z]"
    private const val minCharacters = 8
    private const val maxCharacters = 16
    private const val specialCharactersRegex = "^[^<>^{}~=]+$"


    /**
     * Validates that the password is not blank, has an allowed length, contains no disallowed
     * characters and contains both a letter and a digit.
     * @param value The input value to validate.
     * @return [ValueValidation] indicating success or the first failed requirement.
     */
    override fun validate(value: String): ValueValidation {
        return when {
            // Blank is tested first, so a value of only spaces gets the empty message rather than
            // the length message.
            value.isBlank() -> ValueValidation.Error(R.string.validation_password_reason_empty)
            // For example, 7 characters fail here and 16 pass; the bounds are inclusive.
            value.length < minCharacters || value.length > maxCharacters -> ValueValidation.Error(R.string.validation_password_reason_length)  // Between 8 and 16 characters
            // The whole value must match, so a single disallowed character anywhere fails; for
            // example, "abc<def1" fails here.
            !Regex(specialCharactersRegex).matches(value) -> ValueValidation.Error(R.string.validation_password_reason_special_characters)
            // A password of only letters, such as "abcdefgh", or only digits fails here. Letters
            // must be ASCII, so "ébcdefg1" fails too.
            !Regex(letterRegex).containsMatchIn(value) || !Regex(numberRegex).containsMatchIn(value) -> ValueValidation.Error(R.string.validation_password_reason_no_letters_or_number)  // Contains only letters or numbers
            else -> {
                ValueValidation.Success
            }
        }
    }
}
