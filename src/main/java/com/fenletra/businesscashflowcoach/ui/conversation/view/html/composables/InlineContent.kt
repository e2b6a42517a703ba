/*
 * Renders a run of jsoup-parsed inline HTML nodes as one Compose Text. The Element overload reads
 * style and alignment from the parent element and delegates to the TextStyle overload. That
 * overload trims trailing blank text and br tags, builds an AnnotatedString through
 * handleChildNode and handleElement, and composes nothing if the result is blank. A spoken
 * description is built separately from the untrimmed nodes by getContentDescription.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.getComposableTextStyle
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.getTextAlignment
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import timber.log.Timber

/**
 * Multiplied with the base font size, so a 16sp base gives an 11.2sp superscript.
 */
private const val SUPER_SCRIPT_SIZE = 0.7 // Relative to adjacent text
private const val NEWLINE_CHARACTER = "\n"

@Composable
fun InlineContent(
    nodes: List<Node>,
    parentElement: Element,
    hyperlinkHandler: (String, Context) -> Unit,
    modifier: Modifier = Modifier
) {
    val textStyle = getComposableTextStyle(parentElement)
    val textAlign = getTextAlignment(
        parentElement.attributes()["align"]
    )
    InlineContent(nodes, textStyle, textAlign, hyperlinkHandler, modifier)
}

@Composable
fun InlineContent(
    nodes: List<Node>,
    textStyle: TextStyle,
    textAlign: TextAlign,
    hyperlinkHandler: (String, Context) -> Unit,
    modifier: Modifier = Modifier
) {
    // Drop trailing blank text and line breaks
    val trimmedNodes = nodes.dropLastWhile {
        (it is TextNode && it.isBlank) || (it is Element && it.tagName() == "br")
    }
    // Returning here emits nothing at all, so an all-whitespace paragraph takes no layout space.
    if (trimmedNodes.isEmpty()) return

    val context = LocalContext.current
    // Remembering keeps one lambda across recompositions until the handler or Context changes, and
    // binds the Context so the string builder only needs the URL.
    val onLinkClicked = remember(hyperlinkHandler, context) {
        { url: String -> hyperlinkHandler(url, context) }
    }
    val text = getInlineAnnotatedString(
        nodes = trimmedNodes,
        baseFontSize = textStyle.fontSize,
        onLinkClicked = onLinkClicked
    )

    // Catches text that is only whitespace, for example a single space left between two
    // unsupported elements whose text was dropped.
    if (text.isBlank()) return

    Text(
        text = text,
        modifier = modifier.semantics {
            // Built from the untrimmed nodes rather than trimmedNodes.
            contentDescription = nodes.getContentDescription()
        },
        style = textStyle,
        textAlign = textAlign
    )
}

/**
 * Concatenates pieces with no separators added. For example, [Text "Pay ", a "invoice"] gives "Pay
 * invoice, link,". br and unsupported tags contribute nothing, and an empty list gives an empty
 * string.
 */
fun List<Node>.getContentDescription(): String {
    var description = ""
    forEach {
        if (it is TextNode) {
            description += it.text()
            return@forEach
        }

        if (it is Element) {
            when (it.tagName()) {
                "a" -> description += "${it.text()}, link,"
                "i", "em", "b", "strong" -> description += it.text()
                "sup" -> description += "see footnote ${it.text()},"
            }
        }
    }
    return description
}

fun getInlineAnnotatedString(
    nodes: List<Node>,
    baseFontSize: TextUnit,
    onLinkClicked: (String) -> Unit
): AnnotatedString = buildAnnotatedString {
    nodes.forEach { handleChildNode(it, baseFontSize, onLinkClicked) }
}

private fun AnnotatedString.Builder.handleChildNode(
    node: Node,
    baseFontSize: TextUnit,
    onLinkClicked: (String) -> Unit
) {
    when (node) {
        is TextNode -> {
            // Other node types, such as comments, match neither branch and are skipped.
            append(node.text())
        }
        is Element -> {
            handleElement(node, baseFontSize, onLinkClicked)
        }
    }
}

private fun AnnotatedString.Builder.handleElement(
    element: Element,
    baseFontSize: TextUnit,
    onLinkClicked: (String) -> Unit
) {
    when (element.tagName()) {
        "a" -> {
            val url = element.attr("href")
            val annotation = LinkAnnotation.Url(
                url = url,
                styles = TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline)),
                linkInteractionListener = {
                    onLinkClicked((it as LinkAnnotation.Url).url)
                }
            )
            withLink(annotation) {
                // text() flattens nested markup, so <a><b>x</b></a> shows x underlined but not
                // bold. The same holds for the other tags below.
                append(element.text())
            }
        }
        "i", "em" -> {
            withStyle(
                SpanStyle(fontStyle = FontStyle.Italic)
            ) {
                append(element.text())
            }
        }
        "b", "strong" -> {
            withStyle(
                SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append(element.text())
            }
        }
        "br" -> {
            // Only br tags that sit between content reach here, because trailing ones were removed
            // earlier.
            append(NEWLINE_CHARACTER)
        }
        "sup" -> {
            withStyle(
                SpanStyle(
                    baselineShift = BaselineShift.Superscript,
                    fontSize = baseFontSize * SUPER_SCRIPT_SIZE
                )
            ) {
                append(element.text())
            }
        }
        else -> {
            // The element's text is left out of the displayed string, but getContentDescription
            // may still read it.
            Timber.w("Unsupported html element received $element")
        }
    }
}
