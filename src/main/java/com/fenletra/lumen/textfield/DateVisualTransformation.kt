package com.fenletra.lumen.textfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * Shows the typed digits "DDMMYYYY" as "DD / MM / YYYY", the separators drawn in [slashColor].
 */
internal class DateVisualTransformation(
    private val slashColor: Color,
) : VisualTransformation, OffsetMapping {

    private val slash = " / "
    private val slashStyle = SpanStyle(color = slashColor)

    /**
     * A separator is added only once the digits before it are present, so for example "10052"
     * displays as "10 / 05 / 2".
     */
    override fun filter(text: AnnotatedString) = TransformedText(
        text = buildAnnotatedString {
            append(text.take(2))
            if (text.length >= 2) {
                withStyle(slashStyle) { append(slash) }
            }
            append(text.drop(2).take(2))
            if (text.length >= 4) {
                withStyle(slashStyle) { append(slash) }
            }
            append(text.drop(4))
        },
        offsetMapping = this,
    )

    // The separators follow the 2nd (day) and 4th (month) characters.
    override fun originalToTransformed(offset: Int): Int = when {
        offset >= 4 -> offset + 2 * slash.length
        offset >= 2 -> offset + slash.length
        else -> offset
    }

    // An offset inside a separator maps back to the boundary the separator follows.
    override fun transformedToOriginal(offset: Int): Int = when {
        offset >= 4 + 2 * slash.length -> offset - 2 * slash.length
        offset >= 4 + slash.length -> 4
        offset >= 2 + slash.length -> offset - slash.length
        offset >= 2 -> 2
        else -> offset
    }
}
