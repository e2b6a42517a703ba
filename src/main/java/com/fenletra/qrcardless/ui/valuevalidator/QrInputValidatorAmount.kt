/*
 * Accepts only digit characters for the QR amount field and turns what was typed into a plain
 * integer string, or an empty string when nothing usable remains.
 */
package com.fenletra.qrcardless.ui.valuevalidator

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

internal object QrInputValidatorAmount : InputValidator {

    private val acceptedCharacters = "0123456789".toCharArray()
    private val textPattern = Pattern.compile("^-?\\d{0,9}?$")
    private val valueDecimalFormat = DecimalFormat("0", DecimalFormatSymbols(Locale.UK))

    override fun isCharacterEditable(character: Char): Boolean =
        character in acceptedCharacters

    /**
     * Non-digits are dropped before matching, so the pattern only limits the digit count; null or
     * empty input builds an empty string, which matches.
     */
    override fun isValid(input: CharSequence?): Boolean {
        return textPattern.matcher(
            buildString {
                input?.forEach { character ->
                    if (isCharacterEditable(character)) {
                        append(character)
                    }
                }
            }
        ).run { matches() || hitEnd() }
    }

    /**
     * Each step returns early with an empty string, so a caller gets either an empty or a
     * formatted result; for example, "0050" becomes 50.0 and is formatted as "50".
     */
    override fun value(input: CharSequence?): String {
        input ?: return ""
        return buildString {
            input.toString().forEach { character ->
                if (isCharacterEditable(character)) {
                    append(character)
                }
            }
        }.run {
            if (isEmpty()) return "" else this
        }.run {
            if (!isValid(this)) return "" else this
        }.run {
            if (this == ".") "0." else this
        }.run {
            // The pattern "0" with UK symbols prints no grouping and no fraction, and these
            // settings are reapplied to the shared format on every call.
            valueDecimalFormat.apply {
                isDecimalSeparatorAlwaysShown = false
                minimumFractionDigits = 0
            }.format(toDouble())
        }
    }
}
