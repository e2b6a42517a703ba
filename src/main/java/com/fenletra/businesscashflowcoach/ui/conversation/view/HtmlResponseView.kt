/*
 * Renders an HTML message body with a list of link rows under it, each row showing the link's
 * reference and a tappable title. Taps on hyperlinks inside the HTML and taps on a row's title
 * both go to the caller as WidgetUiEvent.OpenLink. Opening the link is left to whoever supplies
 * onUiEvent.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.WidgetUiEvent
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.applyHorizontalPadding
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun HtmlResponseView(
    content: Message.HtmlContent,
    onUiEvent: (WidgetUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column {
        // The caller's modifier is applied only to this HTML view, not the outer Column, so any
        // size or padding passed in shapes just the HTML block. semantics(true) merges its
        // descendants into one accessibility node. The handler's second argument is ignored.
        CustomHtmlContentView(
            htmlString = content.content,
            modifier = modifier
                .applyHorizontalPadding()
                .testTag("htmlResponseContent")
                .semantics(true) {},
            hyperlinkHandler = { link, _ ->
                onUiEvent(WidgetUiEvent.OpenLink(url = link))
            }
        )

        // Rows follow the order of supportedLinks. An empty list leaves only the HTML block.
        content.supportedLinks.forEach { link ->
            Row(
                modifier = Modifier.applyHorizontalPadding()
            ) {
                // The reference is displayed as its toString text, with end padding separating it
                // from the title.
                TextCaption(
                    modifier = Modifier
                        .padding(vertical = LumenTheme.dimensions.spacing100)
                        .padding(end = LumenTheme.dimensions.spacing050),
                    text = link.reference.toString()
                )
                TextButtonTertiary(
                    modifier = Modifier
                        .clickable {
                            // The event carries link.url, not the displayed title.
                            onUiEvent(WidgetUiEvent.OpenLink(url = link.url))
                        }
                        .padding(vertical = LumenTheme.dimensions.spacing100),
                    text = link.title
                )
            }
        }
    }
}

@Previews
@Composable
private fun HtmlResponseViewPreview() {
    // The preview renders only the theme wrapper with no content inside it.
    FenletraTheme {}
}
