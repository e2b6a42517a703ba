/*
 * Shows a list of strings as a single Text, with each item in its own paragraph that starts with a
 * bullet followed by two tabs. The helper measures the width of that bullet prefix in the given
 * style and uses it as the indent for wrapped lines, so continuation lines line up under the item
 * text rather than under the bullet.
 */
package com.fenletra.consent.ui.view.composables.common

import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle

import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun TextBulletList(
    modifier: Modifier = Modifier,
    items: List<String>,
    bullet: Char = '\u2022',
    color: Color = LumenTheme.colors.onSurfaceDefault,
    style: TextStyle = bodyStyle,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = getBulletListContent(list = items, style = style, bullet = bullet),
        textAlign = textAlign,
        color = color,
        style = style
    )
}

@Composable
private fun getBulletListContent(list: List<String>, style: TextStyle, bullet: Char): AnnotatedString {
    val bulletString = bullet + "\t\t"
    val bulletTextMeasurer = rememberTextMeasurer()
    // The prefix is measured in pixels with the same style the Text uses, and is measured again
    // only when the style or measurer changes.
    val bulletWidth = remember(style, bulletTextMeasurer) {
        bulletTextMeasurer.measure(bulletString, style).size.width
    }
    // Wrapped lines are indented by the bullet's width so they line up with the item text
    val textIndent = TextIndent(restLine = with(LocalDensity.current) { bulletWidth.toSp() })
    val paragraphStyle = ParagraphStyle(lineHeight = style.lineHeight, textIndent = textIndent)

    return buildAnnotatedString {
        // Wrapping each item in a paragraph style makes it a separate paragraph, so items start on
        // new lines without newline characters; an empty list yields empty text.
        list.forEach { text ->
            withStyle(paragraphStyle) {
                append(bulletString)
                append(text)
            }
        }
    }
}
