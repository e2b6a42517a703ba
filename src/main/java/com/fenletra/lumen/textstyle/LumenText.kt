/*
 * Wraps Material3 Text in one composable per Lumen text style, each fixing the style and passing
 * text, color, alignment and sometimes a layout callback straight through. Heading variants add
 * heading semantics, and the tertiary button variant adds a shared test tag. Color.Unspecified and
 * TextAlign.Unspecified defaults let the style and theme decide color and alignment. Previews
 * render every style three times, at default, centered and right alignment, inside a Surface
 * column under each theme.
 */
package com.fenletra.lumen.textstyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * The Lumen Text Design System consists of several composable functions that display text in
 * certain ways.
 *
 * The public composables (HeadingPrimary, HeadingSecondary, HeadingSecondaryBold, Body,
 * BodyBold, Caption and ButtonTertiary) provide a [Text] component for developers to use
 * according to the requirements of the specific styling.
 */

const val TEST_BUTTON_TERTIARY_TAG = "text_button_tertiary"

/**
 * Emits the seven styled texts with no container of its own, so they stack only inside a caller's
 * layout such as PreviewContent's Column; the one modifier is applied to every text.
 */
@Composable
private fun LumenTextComponents(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    // Sample strings are the style names, so each preview line labels itself.
    TextHeadingPrimary(text = "HeadingPrimaryStyle", modifier = modifier, textAlign = textAlign)
    TextHeadingSecondary(text = "HeadingSecondaryStyle", modifier = modifier, textAlign = textAlign)
    TextHeadingSecondaryBold(
        text = "HeadingSecondaryBoldStyle",
        modifier = modifier,
        textAlign = textAlign
    )
    TextBody(text = "BodyStyle", modifier = modifier, textAlign = textAlign)
    TextBodyBold(text = "BodyBoldStyle", modifier = modifier, textAlign = textAlign)
    TextCaption(text = "CaptionStyle", modifier = modifier, textAlign = textAlign)
    TextButtonTertiary(text = "ButtonTertiaryStyle", modifier = modifier, textAlign = textAlign)
}

/**
 * Surface supplies the theme's background and content color, which Unspecified text colors fall
 * back to; Column stacks content top-start.
 */
@Composable
internal fun PreviewContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Surface(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            content()
        }
    }
}

@Previews
@Composable
fun TextStyleFenletraTheme() {
    // Three calls render 21 lines: 7 styles at default, center and right alignment.
    FenletraTheme {
        PreviewContent {
            LumenTextComponents()
            LumenTextComponents(textAlign = TextAlign.Center)
            LumenTextComponents(textAlign = TextAlign.Right)
        }
    }
}

@Previews
@Composable
private fun TextStyleBarbieTheme() {
    // Same content as the Fenletra preview, so the two themes can be compared line by line.
    BarbieTheme {
        PreviewContent {
            LumenTextComponents()
            LumenTextComponents(textAlign = TextAlign.Center)
            LumenTextComponents(textAlign = TextAlign.Right)
        }
    }
}

@Composable
fun TextAlignCenter() {
    // Not annotated with @Previews and has no Surface or Column, so the seven texts rely on the
    // caller's layout.
    FenletraTheme {
        LumenTextComponents(textAlign = TextAlign.Center)
    }
}

@Composable
fun TextHeadingPrimary(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    // heading() is chained after the caller's modifier, so it is always added, and screen readers
    // can jump between headings.
    Text(
        text = text,
        style = headingPrimaryStyle,
        modifier = modifier.semantics { heading() },
        color = color,
        textAlign = textAlign
    )
}

@Composable
fun TextHeadingSecondary(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    // Same heading semantics as the primary heading; the optional layout callback reaches Text
    // unchanged, null included.
    Text(
        text = text,
        style = headingSecondaryStyle,
        modifier = modifier.semantics { heading() },
        color = color,
        textAlign = textAlign,
        onTextLayout = onTextLayout
    )
}

@Composable
fun TextHeadingSecondaryBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    Text(
        text = text,
        style = headingSecondaryBoldStyle,
        modifier = modifier.semantics { heading() },
        color = color,
        textAlign = textAlign
    )
}

@Composable
fun TextBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Body text carries no heading semantics, only the caller's modifier.
    Text(
        text = text,
        style = bodyStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        onTextLayout = onTextLayout
    )
}

/**
 * Body text with spans (for example bold runs), in the body style.
 */
@Composable
fun TextBody(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Always hands Text a non-null lambda, which forwards each layout result only when the caller
    // gave a callback; with null it does nothing.
    Text(
        text = text,
        style = bodyStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        onTextLayout = { onTextLayout?.invoke(it) }
    )
}

@Composable
fun TextBodyBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    // Plain variant; the overload below adds a required decoration as its second parameter, which
    // is how calls choose between them.
    Text(
        text = text,
        style = bodyBoldStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign
    )
}

/**
 * Body bold text drawn with a decoration, such as the underline on a tappable disclosure.
 */
@Composable
fun TextBodyBold(
    text: String,
    textDecoration: TextDecoration,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    // The explicit decoration is applied on top of bodyBoldStyle, for example
    // TextDecoration.Underline on an otherwise plain bold run.
    Text(
        text = text,
        style = bodyBoldStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        textDecoration = textDecoration
    )
}

@Composable
fun TextCaption(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    // Caption keeps the caller's modifier untouched, like the body variants.
    Text(
        text = text,
        style = captionStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign
    )
}

@Composable
fun TextButtonTertiary(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    // Every tertiary button text gets the same tag, after the caller's modifier, so UI tests find
    // it by tag, and need an all-nodes query when several are on screen.
    Text(
        text = text,
        style = buttonTertiaryStyle,
        modifier = modifier.testTag(TEST_BUTTON_TERTIARY_TAG),
        color = color,
        textAlign = textAlign
    )
}
