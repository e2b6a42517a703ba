/*
 * Formats an amount with ValueFormatterAmount, using the inline format while focused and the final
 * format otherwise. The same AmountOffsetMapping is reused for each filter call and refreshed with
 * the raw text.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount

class AmountVisualTransformation(
    val focused: Boolean
) : VisualTransformation {

    /**
     * There is one mapping per transformation instance. Its decimal length must match the current
     * text before Compose maps any offset.
     */
    private val offsetMapping = AmountOffsetMapping()

    private fun formatInputText(focused: Boolean, originalText: String): String =
        when (focused) {
            true -> ValueFormatterAmount.inlineFormattedValue(originalText)
            false -> ValueFormatterAmount.finalFormattedValue(originalText)
        }

    override fun filter(text: AnnotatedString): TransformedText = TransformedText(
        AnnotatedString(formatInputText(focused, text.text)),
        offsetMapping.apply {
            // Assigning originalText here updates the decimal length before the mapping is
            // returned.
            originalText = text.text
        }
    )
}
