/*
 * Shows the end-of-conversation notice as an info-style contextual message inside a column with
 * bottom spacing, as one kind of conversation message item.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.util.UUID

class ConversationEndedUiItem(
    val message: String,
    override val messageId: String = UUID.randomUUID().toString(),
) : ConversationMessageUiItem {

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit,
    ) {
        Column(modifier = modifier.padding(bottom = LumenTheme.dimensions.spacing300)) {
            MessageContextual(
                ContextualMessage.Info(false),
                null,
                Modifier.testTag("conversationEndedMessage"),
                message,
            )
        }
    }
}
