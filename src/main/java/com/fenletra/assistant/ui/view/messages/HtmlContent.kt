/*
 * Wraps an HTML bot message and renders its markup with HtmlContentView.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.business.model.HtmlWidgetMessage
import com.fenletra.assistant.ui.model.ChatContract.WidgetAction
import com.fenletra.lumen.html.HtmlContentView

/**
 * A representation of HTML content for a bot message.
 */
data class HtmlContent(
    val message: HtmlWidgetMessage
) : Content {
    @Composable
    override fun GetView(action: (WidgetAction) -> Unit, modifier: Modifier) {
        // Only the tapped link is used from the callback; it is forwarded as an OpenLink action,
        // and the second argument is ignored.
        HtmlContentView(htmlString = message.htmlContent) { link, _ ->
            action(WidgetAction.WidgetUiAction.OpenLink(link))
        }
    }
}
