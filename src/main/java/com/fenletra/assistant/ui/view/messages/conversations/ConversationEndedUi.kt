/*
 * Renders a conversation-ended notice as one contextual info message inside a column that keeps
 * the caller's modifier and only adds bottom padding from the theme spacing.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.assistant.ui.model.ConversationScreenContract
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import java.util.UUID

class ConversationEndedUi(
    val message: String,
    override val messageId: String = UUID.randomUUID().toString()
) : ConversationMessageUi {
    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit
    ) {
        Column(
            modifier = modifier.padding(bottom = LumenTheme.dimensions.spacing300),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The arguments are positional: an Info style built with false, null as the second
            // argument, a test tag for UI tests, then the notice text.
            MessageContextual(
                ContextualMessage.Info(false),
                null,
                Modifier.testTag("conversationEndedMessage"),
                message
            )
        }
    }
}
