/*
 * Formats amount filter input by delegating to ValueFormatterAmountInt, except that a blank final
 * value is replaced by the text given at construction.
 */
package com.fenletra.universalsearch.ui.util

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmountInt

class ValueFormatterFilterAmount(private val formatBlank: String) : ValueFormatter {
    override fun finalFormattedValue(value: String) = when {
        // Blank includes empty and whitespace-only input.
        value.isBlank() -> formatBlank
        else -> ValueFormatterAmountInt.finalFormattedValue(value)
    }

    override fun inlineFormattedValue(value: String) = ValueFormatterAmountInt.inlineFormattedValue(value)
}
