/*
 * Visual transformation for a BSB input field. The text on screen is the raw input run through
 * ValueFormatterBsb, while OffsetMappingBsb converts cursor positions in both directions so edits
 * land on the right raw characters.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb

class BsbVisualTransformation(val focused: Boolean) : VisualTransformation {

    private fun formatInputText(originalText: String): String =
        ValueFormatterBsb.inlineFormattedValue(originalText)

    /**
     * A new mapping object is built on every filter call. It only delegates to OffsetMappingBsb,
     * so each conversion depends on the offset alone and not on the text.
     */
    private fun getOffsetMapping() =
        object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                OffsetMappingBsb.originalToTransformed(offset)

            override fun transformedToOriginal(offset: Int): Int =
                OffsetMappingBsb.transformedToOriginal(offset)
        }

    /**
     * Only the displayed text changes, and the field's value stays unformatted. Despite its name,
     * originalText holds the formatted string, and wrapping it in a new AnnotatedString drops any
     * spans from the input.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = formatInputText(text.text)
        val offsetMapping = getOffsetMapping()
        val transformedText = TransformedText(AnnotatedString(originalText), offsetMapping)
        return transformedText
    }
}
