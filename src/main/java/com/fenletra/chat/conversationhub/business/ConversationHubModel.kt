/*
 * Declares the contract for loading the conversation list and deleting one conversation, each as a
 * single-result Single.
 */
package com.fenletra.chat.conversationhub.business

import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import io.reactivex.Single

interface ConversationHubModel {

    fun getConversations(): Single<List<ApiModel.Conversation>>

    fun deleteConversation(conversationId: Int): Single<ChatMessage>
}
