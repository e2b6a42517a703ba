package com.fenletra.honeycomb.inputhelper.valueformatter

import androidx.compose.runtime.Stable

/**
 * ValueFormatter to apply formatting to entered BSB number.
 * Any non-digit character results in an empty value.
 *
 */
@Stable
object ValueFormatterBsb : ValueFormatter{
    /**
     * Formats the entered value to the final value.
     */
    override fun finalFormattedValue(value: String): String {
        return formatValue(value)
    }

    /**
     * Formats the entered value to the inline value.
     */
    override fun inlineFormattedValue(value: String): String {
        return formatValue(value)
    }

    private fun formatValue(input: String): String {
        // Reject input containing non-digit characters.
        val length = input.length
        // Any non-digit returns "" at once, including spaces or an existing "-".
        input.forEach { char ->
            if (!char.isDigit()) {
                return ""
            }
        }
        var output = input
        // Format the input value as per format.
        if (length in subsectionRangeStartIndex..subsectionRangeEndIndex) {
            val bsbSection = output.substring(0, sectionEndIndex)
            val bsbSubSection = output.substring(sectionEndIndex)
            output = "$bsbSection-$bsbSubSection"
        } else if (length > sectionEndIndex) {
            output = ""
        }
        return output
    }

    private const val subsectionRangeStartIndex = 4
    private const val subsectionRangeEndIndex = 6
    private const val sectionEndIndex = 3
}
