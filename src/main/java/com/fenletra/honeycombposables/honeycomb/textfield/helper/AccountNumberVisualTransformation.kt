/*
 * Shows an account number with the separators produced by
 * ValueFormatterAccountNumber.inlineFormattedValue, and keeps the cursor in step by delegating
 * both offset directions to OffsetMappingAccountNumber. Each filter call formats the raw text and
 * pairs it with a new mapping object.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber

class AccountNumberVisualTransformation(val focused: Boolean) : VisualTransformation {

    private fun formatInputText(originalText: String): String = ValueFormatterAccountNumber.inlineFormattedValue(originalText)

    private fun getOffsetMapping() = object : OffsetMapping {
        // With groups of four, offset 5 maps to 5 + (5 - 1) / 4 = 6, which is just past the space,
        // and offset 4 stays at 4.
        override fun originalToTransformed(offset: Int): Int {
            return OffsetMappingAccountNumber.originalToTransformed(offset)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return OffsetMappingAccountNumber.transformedToOriginal(offset)
        }
    }

    /**
     * The formatter must place separators where the mapping expects them, or the cursor drifts.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val formattedText = formatInputText(text.text)

        val offsetMapping = getOffsetMapping()

        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }
}
