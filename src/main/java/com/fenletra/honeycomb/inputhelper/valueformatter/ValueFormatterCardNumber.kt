package com.fenletra.honeycomb.inputhelper.valueformatter

import androidx.compose.runtime.Stable

/**
 * ValueFormatter to apply formatting to card number based on different scenarios.
 * Any non-digit character results in an empty value.
 *
 */
@Stable
object ValueFormatterCardNumber : ValueFormatter {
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
        // A non-digit, including the spaces this formatter inserts, returns "", so already
        // formatted text must not be fed back.
        input.forEach { char ->
            if (!char.isDigit()) {
                return ""
            }
        }
        var output = ""
        // Format the input value as per format.
        output = if (length > cardNumberLengthMax) {
            ""
        } else if (length >= cardNumberLengthFourSections) {
            // From 13 digits the last group takes the remainder: 13 gives "1234 5678 9012 3".
            val part1 = input.substring(0, 4)
            val part2 = input.substring(4, 8)
            val part3 = input.substring(8, 12)
            val part4 = input.substring(12, input.length)
            "$part1 $part2 $part3 $part4"
        } else if (length >= cardNumberLengthThreeSections) {
            // Lengths 9 to 12 form three groups, the last holding one to four digits.
            val part1 = input.substring(0, 4)
            val part2 = input.substring(4, 8)
            val part3 = input.substring(8, input.length)
            "$part1 $part2 $part3"
        } else if (length >= cardNumberLengthTwoSections) {
            // Lengths 5 to 8 form two groups; four or fewer are returned ungrouped.
            val part1 = input.substring(0, 4)
            val part2 = input.substring(4, input.length)
            "$part1 $part2"
        } else {
            input
        }
        return output
    }

    /**
     * Maximum allowed card number length to be accepted.
     */
    private const val cardNumberLengthMax = 16

    /**
     * Ranges as per length of the card number.
     */
    private const val cardNumberLengthFourSections = 13
    private const val cardNumberLengthThreeSections = 9
    private const val cardNumberLengthTwoSections = 5
}
