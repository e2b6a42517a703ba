/*
 * Shows an HTML message as one merged accessibility node, tagged for tests. A link tap is reported
 * to the screen as an OpenLink event, and the Context the link handler receives is not used.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.ui.model.ConversationScreenContract
import com.fenletra.lumen.html.HtmlContentView

import java.util.UUID

/**
 * As a data class, its equality covers both the message and messageId. The default messageId is a
 * new random UUID for each instance.
 */
data class HtmlResponseView(
    val message: Message.HtmlContent,
    override val messageId: String = UUID.randomUUID().toString(),
) : ConversationMessageUi {
    /**
     * @param modifier - Modifiers to apply on view.
     */
    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (uiEvent: ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit,
    ) {
        HtmlContentView(
            htmlString = message.content,
            modifier = modifier
                .testTag(HTML_TEXT_RESPONSE_VIEW_TAG)
                .semantics(mergeDescendants = true) {},
            hyperlinkHandler = { url: String, _: Context ->
                onUiEvent(ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.OpenLink(url))
            },
        )
    }
}
