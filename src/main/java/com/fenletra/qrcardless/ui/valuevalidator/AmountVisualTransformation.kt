/*
 * Shows the raw amount text formatted by ValueFormatterAmount, in its inline form while the field
 * is focused and its final form otherwise, and maps cursor positions with OffsetMappingAmount.
 */
package com.fenletra.qrcardless.ui.valuevalidator

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import kotlin.math.min

internal class AmountVisualTransformation(val focused: Boolean) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val inputText = formatInputText(focused, text.text)
        // The offset mapping ignores focus, so both formatted forms share it; only the original
        // length is captured.
        val offset = getOffsetMapping(text.text.length)
        return TransformedText(AnnotatedString(inputText), offset)
    }

    private fun formatInputText(focused: Boolean, originalText: String): String =
        when (focused) {
            true -> ValueFormatterAmount.inlineFormattedValue(originalText)
            false -> ValueFormatterAmount.finalFormattedValue(originalText)
        }

    private fun getOffsetMapping(originalTextLength: Int) = object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = OffsetMappingAmount.originalToTransformed(offset)
        // Clamped to the original length so a position past the formatted text can't map beyond
        // the last raw character.
        override fun transformedToOriginal(offset: Int) =
            min(originalTextLength, OffsetMappingAmount.transformedToOriginal(offset))
    }
}
