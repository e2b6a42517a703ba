/*
 * Draws a list of strings as a single Text where each item is its own paragraph prefixed by a
 * bullet and two tabs. The helper measures that prefix's width in the given style, converts it to
 * sp and sets it as the rest-line indent, so wrapped lines align under the item text, not the
 * bullet.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun TextBulletList(
    modifier: Modifier = Modifier,
    items: ImmutableList<String>,
    bulletChar: Char = '•',
    color: Color = LumenTheme.colors.onSurfaceDefault,
    style: TextStyle = bodyStyle
) {
    Text(
        text = getBulletListContent(
            list = items,
            style = style,
            bulletChar = bulletChar
        ),
        modifier = modifier,
        color = color,
        style = style
    )
}

@Composable
private fun getBulletListContent(
    list: List<String>,
    style: TextStyle,
    bulletChar: Char
): AnnotatedString {

    val textMeasurer = rememberTextMeasurer(cacheSize = 0)

    val bulletSymbol = "$bulletChar\t\t"

    // Measured once per style, so a larger font yields a wider prefix and a deeper indent.
    val widthPx = remember(textMeasurer, style) {
        textMeasurer.measure(text = bulletSymbol, style = style).size.width
    }

    // TextIndent takes sp, so the pixel width is converted with the current density.
    val indentSp = LocalDensity.current.run { widthPx.toSp() }

    // Define style for paragraph that doesn't wrap to the start of line
    val indentedParagraphStyle = ParagraphStyle(
        lineHeight = style.lineHeight,
        textIndent = TextIndent(
            restLine = indentSp
        )
    )
    val annotatedText = buildAnnotatedString {
        for (item: String in list) {
            // Each ParagraphStyle block starts a new paragraph, so items get separate lines
            // without newline characters; an empty list gives empty text.
            withStyle(style = indentedParagraphStyle) {
                append(bulletSymbol)
                append(item)
            }
        }
    }

    return annotatedText
}
