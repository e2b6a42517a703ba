/*
 * Turns an HTML string into a vertical Compose column of native components. HtmlContentView runs
 * the input through filterTags and strips newlines, caching the result per input string;
 * CreateNativeComponents parses that with Jsoup and renders each top-level body element through
 * GetHtmlContentComposable. Between neighbouring elements it inserts a default spacer unless
 * either one is a span or a link. A span's text picks a spacing token through getSpacingValue,
 * while getComposableTextStyle, getFontSize and getTextAlignment turn class, size and align
 * attribute values into styling. The previews render one sample document under two themes.
 */
package com.fenletra.lumen.html

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.html.composables.HeadingOne
import com.fenletra.lumen.html.composables.HeadingThree
import com.fenletra.lumen.html.composables.HeadingTwo
import com.fenletra.lumen.html.composables.Link
import com.fenletra.lumen.html.composables.List
import com.fenletra.lumen.html.composables.Paragraph
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.nodes.Element
import org.jsoup.Jsoup

/**
 * Given HTML, convert the tags into native composables (text, lists, spacers and links).
 *
 * @param htmlString is the HTML content string
 * @param hyperlinkHandler override default hyperlinkHandler to change behaviour on pressing
 * an anchor refs
 * @param modifier on HtmlContentView
 */
@Composable
fun HtmlContentView(
    htmlString: String,
    modifier: Modifier = Modifier,
    hyperlinkHandler: (String, Context) -> Unit = defaultHyperlinkHandler
) {
    // Use a remember block to only initialise this variable when htmlString changes.
    val filteredString = remember(htmlString) { filterTags(htmlString).replace("\n", "") }
    // Only the filtered, newline-free string reaches the parser, so the parse below is keyed on
    // that cleaned value rather than the raw input.
    CreateNativeComponents(filteredString, modifier, hyperlinkHandler)
}

@Composable
private fun CreateNativeComponents(
    htmlString: String,
    modifier: Modifier,
    hyperlinkHandler: (String, Context) -> Unit
) {
    // Jsoup wraps a fragment in html and body elements, so only the direct children of body become
    // components. Nested markup such as list items or bold text is left to the per-tag
    // composables. The parse is repeated only when the string changes.
    val nativeComponents = remember(htmlString) {
        // HTML Document is assumed to start with <html><body>
        Jsoup.parse(htmlString).body().children()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .testTag("htmlContent")
            .focusable(enabled = false)
            .fillMaxWidth()
    ) {
        // Example: an h1 followed by a p gets a spacing100 gap between them. A p followed by a
        // span gets no default gap, because the span renders its own spacer. The last element
        // never gets a trailing gap, because getOrNull returns null past the end.
        nativeComponents.forEachIndexed { index, element ->
            GetHtmlContentComposable(element, hyperlinkHandler)

            // If neither the current nor the next element is a span or a link, add a default line break
            val nextElement = nativeComponents.getOrNull(index + 1)
            if (nextElement != null &&
                nextElement.tagName() != "span" &&
                element.tagName() != "span" &&
                nextElement.tagName() != "a" &&
                element.tagName() != "a"
            ) {
                Space(LumenTheme.dimensions.spacing100)
            }
        }
    }
}

/**
 * Render the composable matching the element's tag.
 */
@Composable
private fun GetHtmlContentComposable(
    element: Element,
    hyperlinkHandler: (String, Context) -> Unit
) {
    // Tags not listed here render nothing. The caller still adds default gaps around them, because
    // only span and a are exempt from the gap.
    when (element.tagName()) {
        "h1" -> HeadingOne(element)
        "h2" -> HeadingTwo(element)
        "h3" -> HeadingThree(element)
        "p" -> Paragraph(element)
        "span" -> Space(getSpacingValue(element))
        "ul" -> List(listElement = element)
        "ol" -> List(listElement = element, numbered = true)
        "a" -> {
            // Click behaviour is supplied by the caller's handler. It defaults to
            // defaultHyperlinkHandler when HtmlContentView is given none.
            Link(element, hyperlinkHandler)
        }
        else -> null
    }
}

/**
 * Preview content shared by the theme previews.
 */
@Composable
private fun PreviewContent() {
    // The sample exercises every supported tag and the class, size and align attributes. It
    // includes spans that select a spacing token.
    val htmlString = """
        <h1>Heading 1</h1>
        <h2>Heading 2</h2>
        <h3>Heading 3</h2>
        <p>Paragraph, followed by span 7x</p>
        <p>This para has <b>Bold Text</b>, some line break, and is followed by a large span</p>
        <span>7x</span>
        <p>Paragraph 2 after <sup>7x</sup> span</p>
        <p>Paragraph 3</p>
        <p class="secondary">Secondary text</p>
        <a>Link</a>
        <a class="default">Default</a>
        <a class="emphasis">Emphasis</a>
        <h3>Unordered list</h3>
        <ul>
        <li>Line 1</li>
        <li>Line 2</li>
        <li>Line 3</li>
        </ul>
        
        <h3>Ordered list</h3>
        <ol class="emphasis" size="small">
        <li>Line 1</li>
        <li>Line 2</li>
        <li>Line 3</li>
        </ol>
        
        <h3>Long ordered list</h3>
        <ol align="center">
        <li>Line 1</li>
        <li>Line 2</li>
        <li>Line 3</li>
        <li>Line 4</li>
        <li>Line 5</li>
        <li>Line 6</li>
        <li>Line 7</li>
        <li>Line 8</li>
        <li>Line 9</li>
        <li>Line 10</li>
        <li>Line 11</li>
        </ol>
    """
    // Running inside LumenTheme lets colors resolve as a receiver property for the surface
    // background.
    LumenTheme.run {
        Surface(
            color = colors.surfaceDefault,
            content = {
                HtmlContentView(htmlString, Modifier.verticalScroll(rememberScrollState()))
            }
        )
    }
}

@Composable
@Previews
fun Preview_FenletraTheme() {
    // Each preview wraps the same content in a different theme so that token values can be
    // compared side by side.
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
@Previews
private fun Preview_BarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Parse the Spacing value from the span's text.
 */
@Composable
private fun getSpacingValue(element: Element): Dp {
    // The match is on the exact text. For example, "7x" gives spacing700, while "1x", "7X" or any
    // unlisted text falls back to spacing100.
    val rawString = element.text()
    return when (rawString) {
        // Spacing tokens
        "0x" -> 0.dp
        "2x" -> LumenTheme.dimensions.spacing200
        "3x" -> LumenTheme.dimensions.spacing300
        "4x" -> LumenTheme.dimensions.spacing400
        "5x" -> LumenTheme.dimensions.spacing500
        "6x" -> LumenTheme.dimensions.spacing600
        "7x" -> LumenTheme.dimensions.spacing700
        "8x" -> LumenTheme.dimensions.spacing800
        "9x" -> LumenTheme.dimensions.spacing900
        "10x" -> LumenTheme.dimensions.spacing1000
        "14x" -> LumenTheme.dimensions.spacing100 * 14
        "0_5x" -> LumenTheme.dimensions.spacing050
        "1_5x" -> LumenTheme.dimensions.spacing150
        "2_5x" -> LumenTheme.dimensions.spacing250
        else -> LumenTheme.dimensions.spacing100
    }
}

/**
 * Setting the spacer the spacing value passed in.
 */
@Composable
fun Space(spacing: Dp) {
    // fillMaxWidth fixes the width first, so size only sets the height within that constraint. The
    // result is a full-width gap that is spacing tall.
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .size(spacing)
    )
}

/**
 * Get composable text style with lumen view attributes.
 */
@Composable
fun getComposableTextStyle(element: Element): TextStyle {
    // Missing attributes read as an empty string in Jsoup, so plain elements get the default
    // colour, 16sp and normal weight. Class is compared as a whole string, so class="secondary
    // emphasis" matches neither branch.
    val body = bodyStyle
    return body.copy(
        color =
        if (element.attributes()["class"] == "secondary") LumenTheme.colors.onSurfaceVariant
        else LumenTheme.colors.onSurfaceDefault,
        fontSize = getFontSize(element.attributes()["size"]),
        fontWeight =
        if (element.attributes()["class"] == "emphasis") {
            FontWeight.Bold
        } else {
            FontWeight.Normal
        }
    )
}

/**
 * Set the font size.
 * Note: font sizes are only defined for Small and Medium.
 */
@Composable
private fun getFontSize(size: String): TextUnit {
    // Matching is case-sensitive. For example, "small" gives 12sp, while "Small", "large" or an
    // absent attribute gives 16sp.
    return when (size) {
        "small" -> 12.sp
        "medium" -> 14.sp
        else -> 16.sp
    }
}

/**
 * Maps an alignment attribute value to a TextAlign.
 */
fun getTextAlignment(alignment: String): TextAlign {
    // Lowercasing makes matching case-insensitive, so "CENTER" centres the text. "right" maps to
    // End, and everything else, including "left" and an empty value, maps to Left.
    val lowercaseAlignment = alignment.lowercase()
    return if (lowercaseAlignment == "center") TextAlign.Center
    else if (lowercaseAlignment == "right") TextAlign.End
    else TextAlign.Left
}
