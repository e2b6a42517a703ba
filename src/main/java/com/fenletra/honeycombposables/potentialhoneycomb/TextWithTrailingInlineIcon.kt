/*
 * Renders a string followed by a small icon drawn inline at its end, all inside a single Text. The
 * public composable builds an annotated string that ends in a placeholder tagged with an id. It
 * then gets from createInlineContent a map from that same id to the icon content, and Text draws
 * the icon where the tag sits. Both calls use the literal "inlineContent", so changing one without
 * the other leaves the placeholder empty.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14

@Composable
fun Text14WithTrailingInlineIcon(
    modifier: Modifier = Modifier,
    value: String,
    textColor: Color,
    @DrawableRes imageId: Int,
    @ColorInt iconTint: Color?,
    onClickImage: (() -> Unit)?,
    iconContentDescription: String? = null
) {
    val annotatedText = buildAnnotatedString {
        append(value)
        // "[icon]" is the plain-text form of the placeholder, used where the text is read rather
        // than drawn.
        appendInlineContent(id = "inlineContent", alternateText = "[icon]")
    }
    val inlineContent = createInlineContent(
            contentId = "inlineContent",
            imageId = imageId,
            iconTint = iconTint,
            onClickImage = onClickImage,
            iconContentDescription = iconContentDescription
    )
    Text(
        text = annotatedText,
            modifier = Modifier.semantics(mergeDescendants = true) {}.then(modifier),
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Justify,
            inlineContent = inlineContent,
            style = textStyle14(textColor)
    )
}

@Suppress("LongParameterList")
private fun createInlineContent(
    contentId: String,
    @DrawableRes imageId: Int,
    @ColorInt iconTint: Color?,
    onClickImage: (() -> Unit)?,
    iconContentDescription: String? = null
): Map<String, InlineTextContent> {
    // The box is sized in sp, so the icon scales with font size the way the text does. TextCenter
    // centres it vertically on the line.
    val inlineTextContent = InlineTextContent(
            Placeholder(
                    width = 14.sp,
                    height = 14.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
    ) {
        val icon = painterResource(id = imageId)
        // A null tint keeps the drawable's own colours.
        val colorFilter = iconTint?.let { ColorFilter.tint(it) }

        Image(
                painter = icon,
                contentDescription = iconContentDescription,
                modifier = Modifier.clickable(onClick = { onClickImage?.invoke() }),
                colorFilter = colorFilter
        )
    }
    // This is a single-entry map; its key must match the id given to appendInlineContent.
    return mapOf(contentId to inlineTextContent)
}
