/*
 * Checks and normalises a signed amount. Both methods strip characters other than digits, '.' and
 * '-'; isValid then matches textPattern, while value splits off the sign and reformats with
 * valueDecimalFormat, whose settings change on each call.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

@Stable
public object InputValidatorAmount : InputValidator {

    /**
     * Optional minus, up to nine integer digits, then optionally a point and up to two decimals.
     */
    private val textPattern: Pattern = Pattern.compile("^-?\\d{0,9}(\\.\\d{0,2})?$")

    private val acceptedCharacters = "0123456789.-".toCharArray()
    private val valueDecimalFormat =
        DecimalFormat("0", DecimalFormatSymbols(Locale.UK))

    override fun isCharacterEditable(character: Char): Boolean = acceptedCharacters.contains(character)

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = input?.filter { isCharacterEditable(it) } ?: ""
        val matcher = textPattern.matcher(validInput)
        // hitEnd also passes input whose failed match reached the end of the text.
        return matcher.matches() || matcher.hitEnd()
    }

    override fun value(input: CharSequence?): String {
        var value = input
            ?.filter { isCharacterEditable(it) }
            ?.takeIf { it.isNotEmpty() && isValid(it) }
            ?.toString()
            ?: return ""

        val isMinus = value.startsWith('-')
        if (isMinus) {
            value = value.drop(1)
        }

        val amountSign = if (isMinus) "-" else ""
        // A lone point is not parsable, so it becomes "0.", which formats as "0.".
        if (value == ".") {
            value = "0."
        }
        val amountValueParts = value.split('.')

        if (amountValueParts.size == 2) {
            valueDecimalFormat.isDecimalSeparatorAlwaysShown = true
            // Setting the minimum fraction digits to the typed count keeps trailing zeros: "-.50"
            // becomes "-0.50", and "12." stays "12.".
            valueDecimalFormat.minimumFractionDigits = amountValueParts[1].length
        } else {
            valueDecimalFormat.isDecimalSeparatorAlwaysShown = false
            valueDecimalFormat.minimumFractionDigits = 0
        }

        // Without a parsable number only the sign is kept
        val amountValue = value.toBigDecimalOrNull() ?: return amountSign
        val formattedValue = valueDecimalFormat.format(amountValue)
        return "$amountSign$formattedValue"
    }
}
