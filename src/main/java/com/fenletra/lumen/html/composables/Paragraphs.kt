/*
 * Renders one parsed HTML element as a Compose paragraph, with a separate spoken description. The
 * public Paragraph reads one element three ways: a screen-reader description, a text style from
 * getComposableTextStyle, and an AnnotatedString built by walking the element's direct child
 * nodes. In that string, text is appended as is, br becomes a newline, sup is shrunk and raised, b
 * is made bold, and any other element is logged and dropped. The private overload sizes, focuses
 * and labels the Text. The previews parse a sample string with Jsoup and render it under two
 * themes.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.html.getComposableTextStyle
import com.fenletra.lumen.html.getTextAlignment
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

import timber.log.Timber

private const val NEWLINE_CHARACTER = "\n"
private const val SUPER_SCRIPT_SIZE = 0.7

@Composable
fun Paragraph(paragraphElement: Element) {
    val contentDescription = paragraphElement.getContentDescription()
    val paragraphTextStyle = getComposableTextStyle(paragraphElement)
    // The paragraph's font size is passed down so superscripts scale relative to it rather than to
    // a fixed size.
    val paragraphText = getParagraphAnnotatedString(paragraphElement, paragraphTextStyle.fontSize)
    val textAlignmentString = paragraphElement.attributes().get("align")
    val textAlignment = getTextAlignment(textAlignmentString)

    Paragraph(paragraphText, contentDescription, paragraphTextStyle, textAlignment)
}

@Composable
private fun Paragraph(
    text: AnnotatedString,
    contentDescription: String,
    textStyle: TextStyle,
    textAlignment: TextAlign,

    ) {
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = getMinParagraphHeight(textStyle.fontSize))
        .focusTarget()
        .focusable()
        .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false)
    Text(
        text = text,
        style = textStyle,
        textAlign = textAlignment,
        modifier = modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
        }
    )
}

// Smaller font sizes get a smaller minimum line height
private fun getMinParagraphHeight(size: TextUnit): Dp = when {
    // Matching is by exact equality, so 13.sp or 16.sp both fall through to 30.dp.
    size == 12.sp -> 20.dp
    size == 14.sp -> 25.dp
    else -> 30.dp
}

fun getParagraphAnnotatedString(
    element: Element,
    baseFontSize: TextUnit,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Only direct children are visited, so markup nested inside an unsupported element is lost
    // with it.
    element.childNodes().forEach {
        handleChildNode(builder, it, baseFontSize)
    }
    return builder.toAnnotatedString()
}

/**
 * Nodes that are neither text nor elements, such as HTML comments, are skipped without output.
 */
private fun handleChildNode(builder: AnnotatedString.Builder, node: Node, fontSize: TextUnit) {
    when (node) {
        is TextNode -> {
            val text = node.text()
            builder.append(text)
        }
        is Element -> handleElement(builder, node, fontSize)
    }
}

private fun handleElement(builder: AnnotatedString.Builder, element: Element, fontSize: TextUnit) {
    when (element.tagName()) {
        "br" -> builder.append(NEWLINE_CHARACTER)
        "sup" -> builder.withStyle(
            SpanStyle(
                baselineShift = BaselineShift.Superscript,
                fontSize = fontSize * SUPER_SCRIPT_SIZE,
            ),
        ) {
            // element.text() flattens any tags nested inside the sup, so inner styling is dropped.
            builder.append(element.text())
        }
        "b" -> builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            builder.append(element.text())
        }
        else -> Timber.w("Unsupported html element received $element")
    }
}

// Superscripts are read out as footnote references
fun Element.getContentDescription(): String {
    // Walks the same children as getParagraphAnnotatedString but differs: br adds nothing and
    // unknown tags are skipped without logging. For example, "security<sup>1</sup> and" yields
    // "securitysee footnote 1, and".
    var contentDescription = ""
    childNodes().forEach {
        if (it is TextNode) {
            contentDescription += it.text()
        } else if (it is Element) {
            when (it.tagName()) {
                "sup" -> contentDescription += "see footnote ${it.text()},"
                "b" -> contentDescription += it.text()
            }
        }
    }
    return contentDescription
}

@Previews
@Composable
internal fun ParagraphsPreview_FenletraTheme() {
    FenletraTheme { PreviewContent() }
}

@Previews
@Composable
private fun Preview_BarbieTheme() {
    BarbieTheme { PreviewContent() }
}

@Composable
private fun PreviewContent() {
    Surface(color = LumenTheme.colors.surfaceDefault) {
        val string = "<p><span style=\"font-weight:400\">Iâ€™ve made sure that your personal information is protected with world-class security solutions" +
            "<sup>1</sup> and the highest level of encryption technology<sup>1</sup>. This is the same level of protection we use to safeguard financial and business information, " +
            "and that we used in developing our online" +
            "<b>services for our customers.</b></span></p>; "
        // Selecting the span makes its children the rendered nodes, and first()!! throws if the
        // selector matches nothing.
        Paragraph(paragraphElement = Jsoup.parse(string).select("p > span").first()!!)
    }
}
