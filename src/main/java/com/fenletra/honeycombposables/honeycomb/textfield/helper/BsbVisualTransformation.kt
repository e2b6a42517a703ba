/*
 * Shows a BSB with the separator produced by ValueFormatterBsb.inlineFormattedValue, and keeps the
 * cursor in step by delegating both offset directions to OffsetMappingBsb. Each filter call
 * formats the raw text and pairs it with a new mapping object.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb

class BsbVisualTransformation(val focused: Boolean) : VisualTransformation {

    private fun formatInputText(originalText: String): String = ValueFormatterBsb.inlineFormattedValue(originalText)

    private fun getOffsetMapping() = object : OffsetMapping {
        // Offsets up to 3 are unchanged. Offset 4 maps to 5, which is past the dash.
        override fun originalToTransformed(offset: Int): Int {
            return OffsetMappingBsb.originalToTransformed(offset)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return OffsetMappingBsb.transformedToOriginal(offset)
        }
    }

    /**
     * The formatter's output must put the dash after the third digit, as the mapping assumes.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val formattedText = formatInputText(text.text)

        val offsetMapping = getOffsetMapping()

        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }
}
