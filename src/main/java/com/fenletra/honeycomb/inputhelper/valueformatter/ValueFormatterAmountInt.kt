/*
 * Formats whole-dollar amounts, with the same output inline and final. The minus is split off so
 * that a bare "-" or "." gets a leading zero, then rejoined before parsing as a Double. The
 * "$#,###" pattern keeps no fraction digits.
 */
package com.fenletra.honeycomb.inputhelper.valueformatter

import androidx.compose.runtime.Stable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Stable
@Suppress("MagicNumber")
object ValueFormatterAmountInt : ValueFormatter {
    override fun inlineFormattedValue(value: String): String {
        return finalFormattedValue(value)
    }

    override fun finalFormattedValue(value: String): String {
        if (value.isBlank()) {
            return ""
        }
        var amount = value
        var isNegative = false

        if (value[0] == '-') {
            isNegative = true
            amount = amount.drop(1)
        }
        val sign = if (isNegative) "-" else ""
        amount = if (amount.isBlank() || amount == ".") {
            // Prefix a leading zero.
            "0$amount"
        } else {
            amount
        }
        // Fractions are rounded away, so "-1234.6" becomes "-$1,235"; text that fails to parse
        // gives an empty string.
        return (sign + amount).toDoubleOrNull()?.let {
            decimalFormat.format(it)
        } ?: ""
    }

    /**
     * Format used for whole-dollar amounts.
     */
    private val decimalFormat = DecimalFormat("$#,###", DecimalFormatSymbols(Locale.UK))
}
