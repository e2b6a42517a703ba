/*
 * Accepts account numbers made only of letters and digits, up to 13 characters;
 * isCharacterEditable, isValid and value all use the same test.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

/**
 * Should only contain letters and numbers and nothing longer than 13 characters.
 */
@Stable
public object InputValidatorAccountNumber : InputValidator {

    private const val MAX_CHARACTERS: Int = 13
    private const val EMPTY_STRING: String = ""

    override fun isCharacterEditable(character: Char): Boolean = character.isLetterOrDigit()

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = input?.filter { it.isLetterOrDigit() }
        return validInput?.let { it.length <= MAX_CHARACTERS } ?: true
    }

    /**
     * Other characters are stripped, so "12-34" yields "1234"; empty or over-13 results give an
     * empty string.
     */
    override fun value(input: CharSequence?): String =
        input?.takeUnless { it.isEmpty() }
            ?.filter { it.isLetterOrDigit() }
            ?.takeIf { it.trim().isNotEmpty() }
            ?.toString()
            ?.takeIf { it.length <= MAX_CHARACTERS }
            ?: EMPTY_STRING
}
