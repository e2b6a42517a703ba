/*
 * Renders left-aligned Material Text at fixed Honeycomb text styles, cutting off overflowing lines
 * with an ellipsis. Each public wrapper picks a style and uses the shown text as the accessibility
 * description when none is given. It then hands off to one of two shared renderers, which differ
 * only in whether a layout callback is forwarded. With the default maxLines of Int.MAX_VALUE text
 * wraps freely, so the ellipsis appears only once a caller caps the line count.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle12
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14Emphasis
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle16
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle20
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun Text12LeftWithMaxLinesAndOnTextLayout(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
) {
    // Passing contentDescription ?: value means the renderer always gets a non-null description,
    // so a screen reader announces the visible text when the caller supplies nothing.
    TextLeftMaxLinesAndOnTextLayout(
        value,
        contentDescription ?: value,
        modifier,
        textStyle12(),
        onTextLayout,
        maxLines,
    )
}

@Composable
fun Text14EmphasisLeftWithMaxLines(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    TextEmphasisLeftMaxLines(
        value,
        contentDescription ?: value,
        modifier,
        textStyle14Emphasis(),
        maxLines,
    )
}

@Composable
fun Text14EmphasisLightStaticLeftWithMaxLines(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Same as the plain emphasis wrapper except the style's color is overridden with the theme's
    // textLightStatic color.
    TextEmphasisLeftMaxLines(
        value,
        contentDescription ?: value,
        modifier,
        textStyle14Emphasis(color = HoneycombTheme.colors.textLightStatic),
        maxLines,
    )
}

@Composable
fun Text14LeftWithMaxLinesAndOnTextLayout(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
) {
    TextLeftMaxLinesAndOnTextLayout(
        value,
        contentDescription ?: value,
        modifier,
        textStyle14(),
        onTextLayout,
        maxLines,
    )
}

@Composable
fun Text16SecondaryLeftWithMaxLines(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Unlike its siblings, this wrapper nests the call in HoneycombTheme, so
    // HoneycombTheme.colors.textSecondary is read inside that theme's content lambda.
    HoneycombTheme {
        TextEmphasisLeftMaxLines(
            value,
            contentDescription ?: value,
            modifier,
            textStyle16(color = HoneycombTheme.colors.textSecondary),
            maxLines,
        )
    }
}

@Composable
fun Text20LeftWithMaxLinesAndOnTextLayout(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
) {
    TextLeftMaxLinesAndOnTextLayout(
        value,
        contentDescription ?: value,
        modifier,
        textStyle20(),
        onTextLayout,
        maxLines,
    )
}

@Composable
fun TextEmphasisLeftMaxLines(
    value: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    maxLines: Int,
) {
    // This renderer takes no onTextLayout, so callers needing line counts or overflow state must
    // use TextLeftMaxLinesAndOnTextLayout instead.
    Text(
        text = value,
        modifier = modifier.semantics {
            // A null description leaves the semantics block empty, so Text keeps its default
            // semantics; the public wrappers never pass null here.
            contentDescription?.let { this.contentDescription = it }
        },
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle,
    )
}

@Composable
fun TextLeftMaxLinesAndOnTextLayout(
    value: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int,
) {
    // Identical to TextEmphasisLeftMaxLines apart from forwarding onTextLayout, which lets callers
    // inspect the layout, for example to detect that maxLines truncated the text.
    Text(
        text = value,
        modifier = modifier.semantics {
            contentDescription?.let { this.contentDescription = it }
        },
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = textStyle,
    )
}

@Composable
fun getTextStyle12FontSize() = textStyle12().fontSize

@Composable
fun getTextStyle14EmphasisFontSize() = textStyle14Emphasis().fontSize
