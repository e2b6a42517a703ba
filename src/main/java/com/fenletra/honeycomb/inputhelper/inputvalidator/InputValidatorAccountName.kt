/*
 * Keeps letters, digits, spaces, apostrophes and hyphens, and limits the kept text to 31
 * characters; isValid counts only allowed characters, while value returns them or an empty string.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

/**
 * Accepts all letters, numbers, spaces, hyphens (-), apostrophes(') and nothing longer than 31
 * characters.
 */
@Stable
public object InputValidatorAccountName : InputValidator {

    private const val MAX_CHARACTERS: Int = 31
    private const val EMPTY_STRING: String = ""

    override fun isCharacterEditable(character: Char): Boolean = true

    /**
     * Char.isLetterOrDigit covers Unicode letters and digits, not only ASCII ones.
     */
    private fun isCharacterAllowed(character: Char): Boolean =
        character.isLetterOrDigit() || character == ' ' || character == '\'' || character == '-'

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = input?.filter {
            isCharacterAllowed(it)
        }
        return validInput?.let { it.length <= MAX_CHARACTERS } ?: true
    }

    /**
     * "O'Neil!" becomes "O'Neil", and blank or over-31 results become empty.
     */
    override fun value(input: CharSequence?): String =
        input?.takeUnless { it.isEmpty() }?.filter {
            isCharacterAllowed(it)
        }?.toString()
            ?.takeIf { it.trim().isNotEmpty() }
            ?.takeIf { it.length <= MAX_CHARACTERS }
            ?: EMPTY_STRING
}
