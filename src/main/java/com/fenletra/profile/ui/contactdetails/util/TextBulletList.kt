package com.fenletra.profile.ui.contactdetails.util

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

import kotlinx.collections.immutable.ImmutableList

/**
 * Renders each item as its own paragraph with a bullet, and wrapped lines align under the item
 * text rather than under the bullet.
 */
@Composable
internal fun TextBulletList(
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
    bulletChar: Char = '•',
    color: Color = LumenTheme.colors.onSurfaceDefault,
    style: TextStyle = bodyStyle,
) {
    Text(
        text = getBulletListContent(
            list = items,
            style = style,
            bulletChar = bulletChar,
        ),
        modifier = modifier,
        color = color,
        style = style,
    )
}

@Composable
private fun getBulletListContent(
    list: List<String>,
    style: TextStyle,
    bulletChar: Char,
): AnnotatedString {
    // This get the bulletPrefix
    val bulletPrefix = "$bulletChar\t\t"

    // Create a measure to help us calculate the length of bulletPrefix
    val measurer = rememberTextMeasurer()

    // Get the length of bulletPrefix
    val prefixLength = remember(style, measurer) {
        // Measured in pixels with the same style as the text, so the indent matches the rendered
        // prefix width; re-measured only when style or measurer changes.
        measurer.measure(bulletPrefix, style).size.width
    }

    // Convert the length of bulletPrefix from pixel to sp
    val restLine = with(LocalDensity.current) { prefixLength.toSp() }

    // Create a paragraphstyle to set so that text in the paragraph can wrap correctly
    val paragraphStyle = ParagraphStyle(
        lineHeight = style.lineHeight,
        textIndent = TextIndent(
            restLine = restLine,
        ),
    )

    // Each item gets its own paragraph style, which breaks items onto separate lines without
    // adding newline characters.
    return buildAnnotatedString {
        list.forEach { item ->
            withStyle(paragraphStyle) {
                // The prefix is inside the paragraph, so restLine indents only the following lines
                // while the first line starts with the bullet.
                append(bulletPrefix)
                append(item)
            }
        }
    }
}
