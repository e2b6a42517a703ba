/*
 * Checks and normalises amounts typed into a search filter, looking only at the digits. isValid
 * decides whether the digits are acceptable, and value turns valid input into a plain number
 * string.
 */
package com.fenletra.universalsearch.ui.util

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

object InputValidatorFilterAmount : InputValidator {
    private val textPattern = Pattern.compile("^-?\\d{0,9}")
    private val valueDecimalFormat = DecimalFormat("0", DecimalFormatSymbols(Locale.UK))

    override fun isCharacterEditable(character: Char) = character.isDigit()

    /**
     * Non-digits are dropped first, so null input or input with no digits counts as valid.
     * Otherwise the digits must match the pattern, or the matcher must have reached the end of the
     * input.
     */
    override fun isValid(input: CharSequence?): Boolean = input
        ?.filter(::isCharacterEditable)
        ?.let(textPattern::matcher)
        ?.let { it.matches() || it.hitEnd() }
        ?: true

    /**
     * Returns an empty string when the input is null, has no digits or fails isValid.
     */
    override fun value(input: CharSequence?): String = input
        ?.toString()
        ?.filter(::isCharacterEditable)
        ?.takeIf { valueString -> valueString.isNotEmpty() }
        ?.takeIf(::isValid)
        ?.let {
            valueDecimalFormat.apply {
                isDecimalSeparatorAlwaysShown = false
                minimumFractionDigits = 0
            }
            // The "0" pattern writes the number without grouping or fraction digits, so "00120"
            // becomes "120".
            it.toBigDecimalOrNull()?.let(valueDecimalFormat::format)
        }
        .orEmpty()
}
