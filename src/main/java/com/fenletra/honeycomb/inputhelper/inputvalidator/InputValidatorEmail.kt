/*
 * Checks email input while it is typed. Characters other than letters, digits, '_', '-', '@' and
 * '.' are dropped first. More than 256 kept characters is invalid; otherwise textPattern decides,
 * and hitEnd passes text whose failed match reached its end. value returns non-empty filtered text
 * that isValid accepts.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable
import java.util.regex.Pattern

@Stable
public object InputValidatorEmail : InputValidator {

    private const val maxCharacters: Int = 256
    private const val EMPTY_STRING: String = ""
    /**
     * A dot-separated local part, optionally followed by '@' and labels that each end in a dot.
     */
    private val textPattern: Pattern = Pattern.compile(
        "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*" +
            "(?:@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+)?\$"
    )
    private val characterPattern: Pattern = Pattern.compile("[A-Za-z0-9_\\-@.]")

    override fun isCharacterEditable(character: Char): Boolean = true

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = (input ?: EMPTY_STRING).filter {
            characterPattern.matcher(it.toString()).matches()
        }.toString()

        if (validInput.length > maxCharacters) {
            return false
        }

        val matcher = textPattern.matcher(validInput)
        return matcher.matches() || matcher.hitEnd()
    }

    override fun value(input: CharSequence?): String {
        val validInput =
            input?.toString()?.filter { characterPattern.matcher(it.toString()).matches() } ?: return EMPTY_STRING
        return validInput
            .takeIf { it.isNotEmpty() && isValid(it) }
            ?: EMPTY_STRING
    }
}
