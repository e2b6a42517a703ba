/*
 * Formats account numbers identically while typing and when done, so the shown value never changes
 * on completion. Grouping counts only kept characters, so "12-34567890" becomes "1234 5678 90".
 */
package com.fenletra.honeycomb.inputhelper.valueformatter

import androidx.compose.runtime.Stable

@Stable
object ValueFormatterAccountNumber : ValueFormatter {
    private const val SUBSECTION_INDEX = 4

    override fun inlineFormattedValue(value: String): String {
        return formatValue(value)
    }

    override fun finalFormattedValue(value: String): String {
        return formatValue(value)
    }

    // Keeps letters and digits only and separates every group of four with a space.
    private fun formatValue(value: String): String {
        return value
            .asSequence()
            .filter { it.isLetterOrDigit() }
            .mapIndexed { index, char ->
                if (index != 0 && index % SUBSECTION_INDEX == 0) {
                    " $char"
                } else {
                    "$char"
                }
            }
            .joinToString("")
    }
}
