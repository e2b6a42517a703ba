/*
 * Sends one UI event per chat message DTO for an asynchronous message. The composable checks and
 * sets a flag on the DTO, then the private helper chooses the event type. Messages that
 * isCebaSparklesConversation matches against the dispute engagement id map get
 * HandleCebaSparkleMessage with true. All other messages get CreateAsyncMessage with false.
 */
package com.fenletra.chat.ceba.ui.view.components.asyncmessaging

import androidx.compose.runtime.Composable
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isCebaSparklesConversation
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

@Composable
fun CebaAsyncMessageCreator(
    chatMessageDto: ChatMessageDto,
    disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase,
    handleUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // The flag on the DTO makes sure the message is only created once across recompositions.
    if (chatMessageDto.isAsyncMessageCreated.not()) {
        // The flag is set before the event is sent, so a recomposition started by the handler
        // already finds it true and does not send a second event.
        chatMessageDto.isAsyncMessageCreated = true
        createAsyncMessage(chatMessageDto.chatMessage, disputeEngagementIdMapUseCase, handleUiEvent)
    }
}

private fun createAsyncMessage(
    message: ChatMessage,
    disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase,
    handleUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // The id map is fetched again on each call rather than cached, so each decision uses whatever
    // the use case returns at that moment.
    if (message.isCebaSparklesConversation(disputeEngagementIdMapUseCase.getDisputeEngagementIdMap())) {
        handleUiEvent(
            ChatUiComponentList.ChatMessageEvent.HandleCebaSparkleMessage(
                message,
                true
            )
        )
    } else {
        handleUiEvent(
            ChatUiComponentList.ChatMessageEvent.CreateAsyncMessage(
                message,
                false
            )
        )
    }
}
