/*
 * Shows a plain-text message as non-interactive body text. The caller's modifier is kept and the
 * plain-text test tag is added to it. As a data class, equality uses message and messageId; the
 * random default id makes two views of the same message unequal unless the same id is given.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents
import com.fenletra.lumen.textstyle.TextBody
import java.util.UUID

data class PlainTextResponseView(
    val message: Message.PlainText,
    override val messageId: String = UUID.randomUUID().toString(),
) : ConversationMessageUi {

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenUiEvents.WidgetUiEvents) -> Unit
    ) {
        // No widget event is raised from this view.
        TextBody(
            text = message.content,
            modifier = modifier.testTag(PLAIN_TEXT_RESPONSE_VIEW_TAG)
        )
    }
}
