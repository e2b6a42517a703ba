/*
 * Renders a jsoup paragraph by passing all of its child nodes, text as well as elements, to
 * InlineContent with a full-width, focusable modifier. The hyperlink handler is passed through
 * unchanged, so links inside the paragraph reach the caller.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

/**
 * Paragraph composable function.
 *
 *
 * @param paragraphElement Current element of the html tree.
 * @param hyperlinkHandler Handler for hyperlink clicks.
 */
@Composable
fun Paragraph(
    paragraphElement: Element,
    hyperlinkHandler: (String, Context) -> Unit
) {
    // childNodes, unlike children, keeps the text nodes between tags, so plain words around b or a
    // tags survive.
    val consolidatedNodesList: List<Node> = paragraphElement.childNodes()
    InlineContent(
        consolidatedNodesList,
        paragraphElement,
        hyperlinkHandler,
        Modifier.fillMaxWidth().focusTarget().focusable().wrapContentHeight(Alignment.Bottom)
    )
}

@Previews
@Composable
internal fun ParagraphsPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(
        color = LumenTheme.colors.surfaceDefault
    ) {
        // A no-op handler, so taps on links in the preview do nothing.
        val hyperlinkHandler: (String, Context) -> Unit = { _, _ -> }
        // An empty p element, so this preview renders a paragraph with no content.
        Paragraph(
            paragraphElement = Element(
                "p"
            ), hyperlinkHandler
        )
    }
}
