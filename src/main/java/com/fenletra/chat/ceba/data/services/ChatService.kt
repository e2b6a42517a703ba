/*
 * RxJava Retrofit contract for chat: createConversation opens a conversation, and sendChatMessage
 * posts a message into one by its id and returns the resulting activity list.
 */
package com.fenletra.chat.ceba.data.services

import io.reactivex.Single
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {

    @POST("digital/ChatMobile/v0/conversations")
    fun createConversation(
        @Body chatInitialization: ChatInitialiseRequest = ChatInitialiseRequest()
    ): Single<Response<ConversationResponse>>

    @POST("digital/ChatMobile/v0/conversations/{conversationId}/activities")
    fun sendChatMessage(
        @Body chatMessage: ChatMessage,
        @Path("conversationId") conversationId: String,
        @Query("liveagent") liveAgent: Boolean? = null
    ): Single<Response<List<ChatMessage>>>
}
