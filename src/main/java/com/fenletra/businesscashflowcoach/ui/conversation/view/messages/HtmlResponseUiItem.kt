/*
 * Wraps an HTML content message as a conversation item whose view delegates entirely to
 * HtmlResponseView, forwarding the event callback and modifier unchanged.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.businesscashflowcoach.ui.conversation.view.HtmlResponseView
import java.util.UUID

const val HTML_TEXT_RESPONSE_VIEW_TAG = "htmlResponseContent"

/**
 * Being a data class, equality includes messageId, which defaults to a fresh random UUID for each
 * instance.
 */
data class HtmlResponseUiItem(
    val message: Message.HtmlContent,
    override val messageId: String = UUID.randomUUID().toString()
) : ConversationMessageUiItem {

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit
    ) {
        HtmlResponseView(
            content = message,
            onUiEvent = onUiEvent,
            modifier = modifier
        )
    }
}
