/*
 * Coroutine form of ChatService, with the same two endpoints, but suspend functions that return
 * the Response directly and take nullable arguments.
 */
package com.fenletra.chat.ceba.data.services

import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatServiceUplift {
    @POST("digital/ChatMobile/v0/conversations")
    suspend fun createConversation(
        @Body chatInitialization: ChatInitialiseRequest? = ChatInitialiseRequest()
    ): Response<ConversationResponse>

    @POST("digital/ChatMobile/v0/conversations/{conversationId}/activities")
    suspend fun sendChatMessage(
        @Body chatMessage: ChatMessage?,
        @Path("conversationId") conversationId: String?,
        @Query("liveagent") liveAgent: Boolean? = null
    ): Response<List<ChatMessage>>
}
