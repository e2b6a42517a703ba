/*
 * Accepts up to 18 ASCII letters, digits and whitespace; isValid and value both drop characters
 * the pattern rejects first, so those never count toward the limit.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable
import java.util.regex.Pattern

@Stable
public object InputValidator18CharactersDescription : InputValidator {

    private const val MAX_CHARACTERS: Int = 18
    private const val EMPTY_STRING: String = ""
    private val characterPattern: Pattern = Pattern.compile("^[a-zA-Z0-9\\s]*\$")

    override fun isCharacterEditable(character: Char): Boolean = true

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = input?.filter { characterPattern.matcher(it.toString()).matches() }
        return validInput?.let { it.length <= MAX_CHARACTERS } ?: true
    }

    /**
     * Blank or over-long results give an empty string, never a truncated one, and "ab-cd" gives
     * "abcd".
     */
    override fun value(input: CharSequence?): String =
        input?.takeUnless { it.isEmpty() }
            ?.filter { characterPattern.matcher(it.toString()).matches() }
            ?.takeIf { it.trim().isNotEmpty() }
            ?.toString()
            ?.takeIf { it.length <= MAX_CHARACTERS }
            ?: EMPTY_STRING
}
