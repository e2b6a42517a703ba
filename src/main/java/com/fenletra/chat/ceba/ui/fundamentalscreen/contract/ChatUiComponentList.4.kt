package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Holds no state of its own; it only namespaces the event types a chat screen's view model
 * receives, so they are referenced as ChatUiComponentList.ChatMessageEvent.
 */
class ChatUiComponentList {


    /**
     * Extends BaseUiEvent so chat events can go through the shared view model event handling.
     */
    interface ChatBaseEvent : BaseUiEvent

    interface ChatMessageEvent : ChatBaseEvent {
        data class HandleCebaSparkleMessage(val chatMessage: ChatMessage, val updateEngagementId: Boolean) : ChatMessageEvent

        data class CreateAsyncMessage(val chatMessage: ChatMessage, val updateEngagementId: Boolean) : ChatMessageEvent
        data object CebaBackButtonClick : ChatMessageEvent
        data class OnClickToCallButtonClick(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class OnClickToCallCancelClick(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class OnCancelTransactionSelector(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        /**
         * The attachment may be null, so handlers must cope with a missing statement source.
         */
        data class LoadStatementListData(val attachment: Attachment?) : ChatMessageEvent

        data object ClearConversation : ChatMessageEvent
        data object ClearConversationForStepUp : ChatMessageEvent
        data class HandleLinkClicked(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class HandleAccountLinkClicked(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        /**
         * A null liveAgent means the caller did not say whether the failed message came from a
         * live agent session.
         */
        data class OnErrorRetry(
            val chatMessageDto: ChatMessageDto,
            val liveAgent: Boolean? = null
        ) :
            ChatMessageEvent

        data class OnEmptyTransactionSelector(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data object OnCloseSelectedTransactionsSheet : ChatMessageEvent
    }
}
