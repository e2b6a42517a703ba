/*
 * Groups several conversation messages into one message. Its view draws each child in list order
 * inside a CebaResponseView wrapper and passes the same event callback down to every child.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.ui.model.ConversationScreenContract

import java.util.UUID

data class ConversationManagerResponse(
    val responses: List<ConversationMessageUi>,
    override val messageId: String = UUID.randomUUID().toString()
) : ConversationMessageUi {
    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit
    ) {
        ConversationResponseView(
            modifier = modifier,
            responses = responses,
            onUiEvent = onUiEvent
        )
    }
}

@Composable
internal fun ConversationResponseView(
    modifier: Modifier,
    responses: List<ConversationMessageUi>,
    onUiEvent: (ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit
) {
    CebaResponseView(modifier = modifier) {
        responses.forEach {
            // Each child gets a fresh Modifier, so the outer modifier applies only to the wrapper.
            // An empty list puts no children in it.
            it.GetView(
                modifier = Modifier,
                onUiEvent = onUiEvent
            )
        }
    }
}
