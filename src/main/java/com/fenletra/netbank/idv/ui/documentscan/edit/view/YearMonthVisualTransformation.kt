/*
 * Displays the stored digits as "MM / yyyy" by inserting a styled separator after the second
 * character. It also serves as its own OffsetMapping, so cursor positions move correctly between
 * the raw and displayed text.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

class YearMonthVisualTransformation(
    private val slashColor: Color,
) : VisualTransformation, OffsetMapping {

    private val slash = " / "
    private val placeholderStyle = SpanStyle(color = slashColor)

    override fun filter(text: AnnotatedString) = TransformedText(
        text = buildAnnotatedString {
            append(text.take(2))
            // The separator appears only once both month digits exist, so "0" shows as "0" and
            // "03" shows as "03 / ".
            if (text.length >= 2) {
                withStyle(placeholderStyle) {
                    append(slash)
                }
            }
            append(text.drop(2))
        },
        offsetMapping = this,
    )

    /**
     * For "032024", raw offset 3 maps to 6, just after "03 / 2".
     */
    override fun originalToTransformed(offset: Int): Int {
        // The slash is inserted after the 2nd character
        return if (offset >= 2) offset + slash.length else offset
    }

    /**
     * Displayed offsets 2 to 4 fall inside the separator and snap to raw offset 2. Offset 6 maps
     * back to 3.
     */
    override fun transformedToOriginal(offset: Int) = when {
        offset >= 2 + slash.length -> offset - slash.length
        offset >= 2 -> 2
        else -> offset
    }
}
