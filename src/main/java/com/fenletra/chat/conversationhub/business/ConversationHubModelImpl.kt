/*
 * Implements ConversationHubModel by sending invoke-type ChatMessage requests through
 * AsyncMessageService and mapping the list of reply messages into one result per call. The list
 * request is built once and reused, while each delete request is built per call with the
 * conversation id in its value map. Neither method subscribes, so no request goes out until the
 * caller subscribes, and service errors flow through the returned Single unchanged.
 */
package com.fenletra.chat.conversationhub.business

import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatMessage.CardActionModel.CONVERSATION_ID
import com.fenletra.chat.ceba.data.model.ChatMessage.CardActionModel.DELETE_CONVERSATION
import com.fenletra.chat.ceba.data.model.ChatMessage.CardActionModel.TYPE_FULL_NAME
import com.fenletra.chat.ceba.data.model.ChatMessage.MessageName.ASYNC_CONVERSATION_LIST
import com.fenletra.chat.ceba.data.model.ChatMessage.MessageName.ASYNC_DELETE_CONVERSATION
import io.reactivex.Single

/**
 * Implementation of [ConversationHubModel].
 */
internal class ConversationHubModelImpl(
    private val service: AsyncMessageService
) : ConversationHubModel {

    /**
     * Built once at construction and sent as-is on every getConversations call, since the list
     * request carries no parameters.
     */
    private val chatMessage = ChatMessage(type = ActivityType.INVOKE, name = ASYNC_CONVERSATION_LIST.value)

    override fun getConversations(): Single<List<ApiModel.Conversation>> {
        // Reads only the first reply's first attachment; a null anywhere in that chain, or no
        // reply at all, yields an empty list rather than an error.
        return service.sendAsyncMessage(chatMessage).map { message ->
            message.firstOrNull()
                ?.attachments?.firstOrNull()?.content?.apiModel?.conversations
                ?: emptyList()
        }
    }

    override fun deleteConversation(conversationId: Int): Single<ChatMessage> {
        // The value map holds the conversation id (for example 42) plus the action type name,
        // which are the only per-request data in a delete.
        val value = mapOf(
            CONVERSATION_ID.value to conversationId,
            TYPE_FULL_NAME.value to DELETE_CONVERSATION.value
        )
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = ASYNC_DELETE_CONVERSATION.value,
            value = value
        )
        // Emits only the first reply message; further replies are dropped. With no reply, the request itself is emitted.
        return service.sendAsyncMessage(chatMessage).map { it.firstOrNull() ?: chatMessage }
    }
}
