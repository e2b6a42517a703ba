/*
 * Checks and cleans reference text: only printable ASCII characters other than '<', '>' and ':'
 * are kept or counted, and at most 35 are allowed. Any character may be typed, and value keeps
 * just the passing characters. It then reuses isValid on them and returns an empty string when the
 * result is blank or too long.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable
import java.util.regex.Pattern

/**
 * Input validator for a reference field.
 *
 */
@Stable
object InputValidatorReference : InputValidator {
    private val characterPattern = Pattern.compile("[ -~]")
    private val blacklistedCharacters = setOf('<', '>', ':')
    private const val maxCharacters = 35
    private const val EMPTY_STRING = ""

    override fun isCharacterEditable(character: Char): Boolean {
        return true
    }

    override fun isValid(input: CharSequence?): Boolean {
        val nonNullInput = (input ?: EMPTY_STRING).toString()
        // Characters that fail the rule are skipped rather than counted, so 40 characters that
        // include six colons still pass.
        return nonNullInput
            .filter {
                characterPattern.matcher(it.toString()).matches() &&
                    !blacklistedCharacters.contains(it)
            }.count() <= maxCharacters
    }

    override fun value(input: CharSequence?): String {
        val validInput = (input ?: EMPTY_STRING).toString()
        var value = validInput.filter {
            characterPattern.matcher(it.toString()).matches() &&
                !blacklistedCharacters.contains(it)
        }
        if (value.isBlank()) {
            value = EMPTY_STRING
        } else if (!isValid(value)) {
            // Value is too long, so fall back to an empty value.
            value = EMPTY_STRING
        }
        return value
    }
}
