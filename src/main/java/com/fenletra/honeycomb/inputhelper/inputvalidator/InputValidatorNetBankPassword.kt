/*
 * Checks password input: each character is matched alone against characterPattern, and only
 * matches are kept and counted toward the 16-character limit. value returns the kept text when it
 * is non-empty and within the limit, else an empty string.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable
import java.util.regex.Pattern

@Stable
public object InputValidatorNetBankPassword : InputValidator {

    private const val maxCharacters: Int = 16
    private const val EMPTY_STRING: String = ""
    /**
     * Word characters plus the listed punctuation, space and backslash.
     */
    private val characterPattern: Pattern = Pattern.compile("[\\w!@#\$%&*()_' |\":;,+/.\\]\\[\\-?\\\\]")

    override fun isCharacterEditable(character: Char): Boolean = true

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = (input ?: EMPTY_STRING).filter {
            characterPattern.matcher(it.toString()).matches()
        }
        return validInput.length <= maxCharacters
    }

    override fun value(input: CharSequence?): String {
        val validInput =
            input?.toString()?.filter { characterPattern.matcher(it.toString()).matches() } ?: return EMPTY_STRING
        return validInput
            .takeIf { it.isNotEmpty() && isValid(it) }
            ?: EMPTY_STRING
    }
}
