/*
 * Displays an amount field's raw text through ValueFormatterAmount.inlineFormattedValue when it
 * contains a digit, leaves digit-free text unchanged, and shows "Any" when the field is empty. The
 * offset mapping recomputes the same formatted string on every call. It shifts the cursor by the
 * characters before the formatted string's first digit plus the commas it counts relative to the
 * cursor. Both directions clamp the result to the length of the text they map into.
 */
package com.fenletra.universalsearch.ui.view.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount

class DollarAmountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Format the input for the dollar sign and thousand separators
        val transformedText = if (text.isNotEmpty()) {
            val containsNumber = text.any { it.isDigit() }
            if (containsNumber) {
                val formattedNumber = ValueFormatterAmount.inlineFormattedValue(text.text)
                val transformedString = formattedNumber
                AnnotatedString(transformedString)
            } else {
                text
            }
        } else {
            // Empty input shows the placeholder, and both mapping functions return 0 for empty
            // text, so the cursor stays at the start of "Any".
            AnnotatedString("Any")
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (text.isEmpty()) return 0

                // The shift counts the characters before the first digit plus the separators that
                // fall before the cursor.
                val firstDigitIndex = text.indexOfFirst { it.isDigit() }
                // Without digits the displayed text equals the raw text, so the offset passes
                // through unchanged, only clamped.
                if (firstDigitIndex == -1) return offset.coerceIn(0, transformedText.length)

                val formattedNumber = ValueFormatterAmount.inlineFormattedValue(text.text)
                val formattedDigitIndex = formattedNumber.indexOfFirst { it.isDigit() }
                val dollarAndCommaOffset = formattedNumber.substring(formattedDigitIndex)
                // A comma counts only if fewer than offset non-comma characters precede it: in
                // "1,234" at offset 1 the comma is skipped, so the cursor sits before it; at
                // offset 2 it counts.
                val commaCount = dollarAndCommaOffset.withIndex().count { (i, c) ->
                    c == ',' && dollarAndCommaOffset.take(i).count { it != ',' } < offset
                }
                // Characters added before the first digit plus the commas before the cursor, e.g.
                // "$1,234" from "1234" at offset 4 gives 1 + 1 = 2.
                val inlineOffset = formattedDigitIndex + commaCount

                val transformedOffset =
                    (offset + inlineOffset).coerceIn(0, transformedText.length)

                return transformedOffset
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (text.isEmpty()) return 0

                val firstDigitIndex = text.indexOfFirst { it.isDigit() }
                if (firstDigitIndex == -1) return offset.coerceIn(0, text.length)

                val formattedNumber = ValueFormatterAmount.inlineFormattedValue(text.text)
                val formattedDigitIndex = formattedNumber.indexOfFirst { it.isDigit() }
                val dollarAndCommaOffset = formattedNumber.substring(formattedDigitIndex)
                // Counts commas in the first (offset - formattedDigitIndex) characters after the
                // prefix, e.g. offset 6 in "$1,234" takes "1,234", finds 1 comma, and gives 6 - 2
                // = 4.
                val commaCount = dollarAndCommaOffset
                    .take((offset - formattedDigitIndex).coerceAtLeast(0)).count { it == ',' }
                val inlineOffset = formattedDigitIndex + commaCount

                // Reverses the same shift and clamps to the raw text, so taps on the prefix
                // map to offset 0.
                val originalOffset = (offset - inlineOffset).coerceIn(0, text.length)

                return originalOffset
            }
        }

        return TransformedText(transformedText, offsetMapping)
    }
}
