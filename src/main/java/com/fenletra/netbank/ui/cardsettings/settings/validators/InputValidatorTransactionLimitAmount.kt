/*
 * Accepts transaction limit amounts of at most nine digits and rejects the text "0". It strips
 * every non-digit before matching, treats null as valid, and returns the digit string only when it
 * passes.
 */
package com.fenletra.netbank.ui.cardsettings.settings.validators

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import java.util.regex.Pattern

private const val PATTERN: String = "^\\d{0,9}?$"
private const val ACCEPTED_CHARS = "0123456789"
private const val ZERO_STRING = "0"
private const val EMPTY_STRING = ""

internal object InputValidatorTransactionLimitAmount : InputValidator {
    private val acceptedCharacters = ACCEPTED_CHARS.toCharArray()
    private val textPattern = Pattern.compile(PATTERN)

    override fun isValid(input: CharSequence?): Boolean {
        return input?.let { text ->
            val s = text.filter { isCharacterEditable(it) }
            with(textPattern.matcher(s)) {
                // For example "250" matches and passes, while "0" matches but fails the check,
                // which compares the unfiltered text.
                if (matches() || hitEnd()) {
                    return@with text != ZERO_STRING
                }
                return@with false
            }
        } ?: true
    }

    override fun isCharacterEditable(character: Char): Boolean {
        return acceptedCharacters.contains(character)
    }

    /**
     * Returns an empty string for null, for input with no digits and for digit strings that fail
     * isValid. For example "1,500" gives "1500".
     */
    override fun value(input: CharSequence?): String {
        return input?.let {
            it.toString().filter { isCharacterEditable(it) }.takeUnless { s ->
                s.isEmpty() || !isValid(s)
            }
        } ?: EMPTY_STRING
    }
}
