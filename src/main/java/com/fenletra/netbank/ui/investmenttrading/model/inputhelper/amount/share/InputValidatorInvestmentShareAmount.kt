/*
 * Keystroke-level checks for a share quantity. Characters other than digits and dot are stripped,
 * and the result is matched against a pattern with at most one dot and a bounded number of
 * decimals. value() builds on filterInput and isValid: it trims the whole part to maxLength and
 * returns empty if the result still breaks the pattern.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.share

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator

private const val EMPTY_STRING = ""

// Accepted characters: 0-9 and .
private val acceptedCharacters = "0123456789.".toSet()

internal class InputValidatorInvestmentShareAmount(val maxLength: Int, precision: Int) : InputValidator {
    // With precision 4 the pattern is ^\d*\.?\d{0,4}$, so "12.3456" and ".5" match but "12.34567"
    // does not.
    private val textRegex = Regex("^\\d*\\.?\\d{0," + precision + "}$")

    private fun filterInput(input: CharSequence?): CharSequence = when {
        // Null becomes empty, and other input keeps only accepted characters, so "1,2a3" becomes
        // "123".
        null == input -> EMPTY_STRING
        else ->
            StringBuilder().apply {
                for (c in input) {
                    if (isCharacterEditable(c)) append(c)
                }
            }
    }

    override fun isCharacterEditable(character: Char) = acceptedCharacters.contains(character)

    override fun isValid(input: CharSequence?) =
        filterInput(input).let { sanitisedInput ->
            when {
                // Empty input counts as valid so the field can be cleared.
                sanitisedInput.isEmpty() -> true
                else -> textRegex.matches(sanitisedInput)
            }
        }

    override fun value(input: CharSequence?) =
        filterInput(input).let { sanitisedInput ->
            val decimalValues = sanitisedInput.split('.')
            (if (decimalValues.size == 2) decimalValues[0] else sanitisedInput).let { left ->
                val l = if (left.length > maxLength)
                    // With maxLength 3, "12345.6" splits into "12345" and "6", and the whole part
                    // is trimmed to "123".
                    left.subSequence(0, maxLength).toString() else left
                // Only a two-part split gets its decimals re-attached, giving "123.6" in the
                // example; other inputs are trimmed as one string.
                if (decimalValues.size == 2) "$l" + "." + decimalValues[1] else l
            }.let { if (isValid(it)) it.toString() else EMPTY_STRING }
        }
}
