package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 *  This visual transformation will add the separators to the phone number to make it more readable
 */
class PhoneNumberVisualTransformation : VisualTransformation, OffsetMapping {
    private val separator = " "

    /**
     * Groups the raw digits as 4-3-rest, e.g. "0412571123" is shown as "0412 571 123". The
     * underlying text is left unchanged.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val annotatedText = buildAnnotatedString { // transformedText is a AnnotatedString type
            // Add the first four characters of the text
            append(text.take(4)) // eg. 0412
            // Add the separator
            if (text.length > 4) {
                append(separator) // eg. 0412 -->  0412 |  (| is the cursor)
            }
            // Add the next three characters of the text
            val region = text.drop(4).take(3)
            append(region) // eg. 571
            // Add the separator
            if (text.length > 7) {
                append(separator) // eg. 0412 --> 0412 571 | (| is the cursor)
            }
            // Any characters after the seventh are appended ungrouped, however many there are.
            val rest = text.drop(7)
            append(rest)
        }

        return TransformedText(
            annotatedText,
            this
        )
    }

    /**
     * Each separator shifts later positions by one. Up to 4 nothing moves, 5..7 move past one
     * separator, 8+ past both. For example, original 8 maps to 10.
     */
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset <= 4 -> offset
            // Safe even when no second separator is drawn, because an offset above 7 only exists
            // when the text is longer than 7.
            offset > 7 -> offset + separator.length + separator.length
            else -> offset + separator.length
        }
    }

    /**
     * Reverses originalToTransformed. For example, transformed 10 maps back to 8.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset <= 4 -> offset
            offset > separator.length + 7 -> offset - separator.length - separator.length
            else -> offset - separator.length
        }
    }
}
