/*
 * Checks a password through ordered rules: non-blank, 8 to 16 characters, no excluded characters,
 * only allowed characters, then at least one letter and one digit. The first failing rule picks
 * the error. For example "abcdefgh" fails on numbers, and "abcd1234" passes.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R

/**
 * Value validation for net bank password.
 */
object ValueValidatorNetBankPassword : ValueValidator {

    private const val minCharacters = 8
    private const val maxCharacters = 16
    /**
     * Whole value must avoid these characters: < > ^ ` { } ~ =. For example "abcd{123" fails here.
     */
    private const val specialCharactersRegex = "^[^<>^`{}~=]+$"
    /**
     * The raw string inserts a literal dollar sign. Here \w covers ASCII letters, digits and
     * underscore, so a character such as 'é' passes the previous check but fails this one.
     */
    private const val otherSpecialCharactersRegex = """^[\w!@#${'$'}%&*()_' |":,+/\.\]\[\-\?\\]+$"""
    private const val letterRegex = "[a-zA-Z]"
    private const val numberRegex = "\\d"

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(R.string.validation_password_reason_empty)
            }

            // Length is checked before content, so a 5-character value reports length even if it
            // also has bad characters.
            value.length < minCharacters || value.length > maxCharacters -> {
                ValueValidation.Error(R.string.validation_password_reason_length)
            }

            !value.matches(Regex(specialCharactersRegex)) -> {
                ValueValidation.Error(R.string.validation_password_reason_special_characters)
            }

            !value.matches(Regex(otherSpecialCharactersRegex)) -> {
                ValueValidation.Error(R.string.validation_password_reason_other_special_characters)
            }

            // Unlike the two earlier checks, these only search for one match anywhere in the
            // value.
            !value.contains(Regex(letterRegex)) -> {
                ValueValidation.Error(R.string.validation_password_reason_no_letters)
            }

            !value.contains(Regex(numberRegex)) -> {
                ValueValidation.Error(R.string.validation_password_reason_no_numbers)
            }

            else -> {
                ValueValidation.Success
            }
        }
    }
}
