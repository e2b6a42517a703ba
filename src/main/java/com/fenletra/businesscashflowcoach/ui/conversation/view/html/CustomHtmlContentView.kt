/*
 * Renders an HTML string as native Compose UI: the string is filtered, stripped of newlines and
 * parsed with Jsoup, then the body's child nodes are walked in document order. Runs of consecutive
 * text and inline nodes are buffered and drawn together as one InlineContent. Block tags, and
 * links that start a run, first flush that buffer and are then sent by tag name to Heading, List,
 * Paragraph or Link, each followed by a spacer. The attribute helpers turn class, size and align
 * values into colour, weight, font size and alignment for those composables.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.sp
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables.Heading
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables.InlineContent
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables.Link
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables.ListDepth
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables.List
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables.Paragraph
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.html.defaultHyperlinkHandler
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Function that creates native components out of the HTML string
 * Currently supports Headings, paragraphs, inline tags, lists and paragraph's class attribute
 */
@Composable
fun CreateNativeComponents(
    element: Element,
    modifier: Modifier,
    hyperlinkHandler: (url: String, context: Context) -> Unit,
    depth: ListDepth = ListDepth(),
) {
    val allNodes = element.childNodes()
    // Buffer for the current run of inline nodes; it is rebuilt on every composition, so nothing
    // carries over between recompositions.
    val inlineNodes = mutableListOf<Node>()
    
    Column(
        modifier = modifier.focusable(false).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Closes over inlineNodes and draws the whole pending run as one InlineContent, then
        // clears the buffer so the next run starts empty; with nothing buffered it emits nothing.
        @Composable
        fun flushInlineNodes(){
            if (inlineNodes.isNotEmpty()) {
                InlineContent(inlineNodes, parentElement = element, hyperlinkHandler = hyperlinkHandler)
                inlineNodes.clear()
            }
        }
    
        // For body children `Hi <b>x</b><p>P</p><a>L</a>`, "Hi " and <b> are buffered, <p> flushes
        // them as one InlineContent and is drawn as a Paragraph plus spacer, and <a> meets an
        // empty buffer so it is drawn as a standalone Link plus spacer.
        for (node in allNodes) {
            // Text nodes are not Elements, so the safe cast gives a null tag name for them.
            val isBlockEl = BLOCK_LEVEL_TAGS.contains((node as? Element)?.tagName())
            val isLink = (node as? Element)?.tagName() == "a"

            // block elements, I.L.A links, only text, excluding leading newlines
            when {
                // if current node is block element then flush leading nodes,
                // render block element,
                // finally add space to current node
                isBlockEl -> {
                    flushInlineNodes()

                    GetHtmlBlockElementComposable(
                        element = node as Element,
                        depth = depth,
                        hyperlinkHandler = hyperlinkHandler
                    )
                    
                    // Spacing follows every block, including the last one, so content that ends in
                    // a block also ends in a spacer.
                    Space(LumenTheme.dimensions.spacing100)
                }

                // if current node is link and not preceded by not yet flushed inline elements,
                // leave the flush to be handled
                isLink && inlineNodes.isEmpty() -> {
                    flushInlineNodes()
                    
                    // This is the "a" branch of the dispatcher, so the link becomes its own Link
                    // block; a link that comes after buffered text falls through to the else
                    // branch and is drawn inside that text's InlineContent instead.
                    GetHtmlBlockElementComposable(
                        element = node as Element,
                        depth = depth,
                        hyperlinkHandler = hyperlinkHandler
                    )

                    Space(LumenTheme.dimensions.spacing100)
                }
                
                // Whitespace-only text with nothing buffered is dropped, so the indentation
                // between block tags never produces an empty InlineContent.
                inlineNodes.isEmpty() &&
                        node is TextNode && node.isBlank() -> Unit
                
                else -> {node?.let(inlineNodes::add)} //inline elements
            }
        }

        // Draws any inline run left after the last block; without this call, text at the end of
        // the body would not be shown.
        flushInlineNodes()
    }
}

@Composable
fun CustomHtmlContentView(
    htmlString: String,
    modifier: Modifier = Modifier,
    hyperlinkHandler: (url: String, context: Context) -> Unit = defaultHyperlinkHandler,
) {
    // Filtering runs again only when htmlString changes. Newlines are removed so that text between
    // tags holds only spaces, which the blank-text check skips.
    val allowedTagList = remember(htmlString) { filterTags(htmlString).replace("\n", "") }

    //Parsing provided string to Jsoup Document
    val nativeCon = remember(allowedTagList) { Jsoup.parse(allowedTagList).body() }

    //Recursive function for creating composable from Html composable
    CreateNativeComponents(
        modifier = modifier
            .testTag("htmlContent"),
        element = nativeCon,
        hyperlinkHandler = hyperlinkHandler
    )
}

/**
 * Tag names not matched below render nothing.
 */
@Composable
fun GetHtmlBlockElementComposable(
    element: Element,
    depth: ListDepth = ListDepth(),
    hyperlinkHandler: (url: String, context: Context) -> Unit,
) {
    // Each list level raises only its own counter. For example, a ul reached with unorderedList =
    // 1 is drawn with 2, and orderedList is passed on unchanged.
    when (element.tagName()) {
        "h1", "h2", "h3" -> Heading(headingElement = element)

        "ul" -> List(
            element = element,
            hyperlinkHandler = hyperlinkHandler,
            isOrderedList = false,
            depth = depth.copy(unorderedList = depth.unorderedList + 1)
        )

        "ol" -> List(
            element = element,
            hyperlinkHandler = hyperlinkHandler,
            isOrderedList = true,
            depth = depth.copy(orderedList = depth.orderedList + 1)
        )

        "p" -> Paragraph(paragraphElement = element, hyperlinkHandler = hyperlinkHandler)

        "a" -> Link(element = element, hyperlinkHandler = hyperlinkHandler)
    }
}

@Composable
private fun PreviewContent() {
    // The Surface supplies the theme's surface colour behind the text, which uses the theme's
    // on-surface colours.
    Surface (
        color = LumenTheme.colors.surfaceDefault
    ) {
        // The scroll modifier is applied to the rendered Column, so the whole tree scrolls as one.
        CustomHtmlContentView(
            htmlString = """
        <h1>Heading 1</h1>
        <h2>Heading 2</h2>
        <h3>Heading 3</h2>
        <p>Paragraph 1</p>
        <p>This para has <b>Bold Text</b>, <i>Italic Text</i>, and <br>a line break</p>
        <p>Paragraph 2</p>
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
    """,
            modifier = Modifier.verticalScroll(
                rememberScrollState()
            ),
        )
    }
}

@Previews
@Composable
fun Preview_FenletraTheme() {
    // FenletraTheme provides the LumenTheme colours and dimensions that the renderers read.
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Full-width vertical gap, used between rendered blocks.
 */
@Composable
fun Space(height: Dp) =
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    )

/**
 * Jsoup returns an empty string for a missing attribute, so unstyled elements get the default
 * colour, 16 sp and normal weight. Class matching is exact: class="emphasis" size="small" gives
 * bold 12 sp text, but class="secondary emphasis" matches neither case.
 */
@Composable
fun getComposableTextStyle(element: Element): TextStyle {
    return bodyStyle.copy(
        color = if (element.attributes()["class"] == "secondary")
            LumenTheme.colors.onSurfaceVariant
        else
            LumenTheme.colors.onSurfaceDefault,
        fontSize = getFontSize(element.attributes()["size"]),
        fontWeight = if (element.attributes()["class"] == "emphasis")
            FontWeight.Bold
        else
            FontWeight.Normal
    )
}

/**
 * Only the exact values "small" and "medium" are recognised; any other value, including an empty
 * one, gives 16 sp.
 */
@Composable
private fun getFontSize(s: String): TextUnit = when (s) {
    "small" -> 12.sp
    "medium" -> 14.sp

    else -> 16.sp
}

// get the designated text alignment of a HTML element
fun getTextAlignment(alignment: String): TextAlign = when (alignment.lowercase()) {
    "center" -> TextAlign.Center
    "right" -> TextAlign.Right

    else -> TextAlign.Start
}
