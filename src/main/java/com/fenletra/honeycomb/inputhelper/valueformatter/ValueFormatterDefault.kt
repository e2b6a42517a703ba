/*
 * Returns the value unchanged both while typing and when done, for fields needing no formatting.
 */
package com.fenletra.honeycomb.inputhelper.valueformatter

import androidx.compose.runtime.Stable

/**
 * Simple pass through formatter.
 */
@Stable
object ValueFormatterDefault : ValueFormatter {
    override fun inlineFormattedValue(value: String): String {
        return value
    }

    override fun finalFormattedValue(value: String): String {
        return value
    }
}
