/*
 * Shared digit-only validator: subclasses set maxCharacters, and isValid and value count only
 * digits toward it.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

@Stable
public abstract class InputValidatorDigitNumber : InputValidator {

    public abstract val maxCharacters: Int

    override fun isCharacterEditable(character: Char): Boolean = character.isDigit()

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = input?.filter { it.isDigit() }?.count()
        return validInput?.let { it <= maxCharacters } ?: true
    }

    override fun value(input: CharSequence?): String {
        // With maxCharacters 4, "12-34" gives "1234", while "12345" or input with no digits gives
        // an empty string.
        val validInput = input?.filter { it.isDigit() } ?: return ""
        return validInput
            .takeIf { it.isNotEmpty() }
            ?.takeIf { it.count() <= maxCharacters }
            ?.toString()
            ?: ""
    }
}
