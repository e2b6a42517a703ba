/*
 * Compose visual transformation for an account number field. filter draws the raw input through
 * ValueFormatterAccountNumber's inline formatting and pairs it with a cursor mapping that passes
 * both directions to OffsetMappingAccountNumber. The stored text stays raw and only the drawn text
 * changes, so the formatter's output and that mapping must agree on where the added characters go.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber

/**
 * Transformation for account number.
 */
class AccountNumberVisualTransformation(val focused: Boolean) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = formatInputText(originalText = text.text)
        // A fresh mapping object is built on every filter call, but it holds no state of its own
        // and only forwards to the shared object.
        val offsetMapping = getOffsetMapping()

        return TransformedText(
            text = AnnotatedString(text = trimmed),
            offsetMapping = offsetMapping
        )
    }

    private fun formatInputText(originalText: String): String =
        ValueFormatterAccountNumber.inlineFormattedValue(originalText)

    private fun getOffsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return OffsetMappingAccountNumber.originalToTransformed(offset)
            }

            override fun transformedToOriginal(offset: Int): Int {
                return OffsetMappingAccountNumber.transformedToOriginal(offset)
            }
        }
    }
}
