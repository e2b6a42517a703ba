/*
 * Retrofit endpoints for conversation management: listing conversations, creating one, loading its
 * message history and posting a query into it. Live updates on the same conversation paths come
 * from AssistantEventService.
 */
package com.fenletra.assistant.service

import com.fenletra.assistant.service.models.ConversationHistoryResponse
import com.fenletra.assistant.service.models.ConversationMessage
import com.fenletra.assistant.service.models.Conversations
import com.fenletra.assistant.service.models.CreateConversationRequest
import com.fenletra.assistant.service.models.CreateConversationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConversationManagerService {

    /**
     * conversationId fills the {conversationId} path segment; postConversationQuery takes the same
     * id.
     */
    @GET("xapi/chat/v1/conversations/{conversationId}/messages")
    suspend fun getConversationHistory(
        @Path("conversationId") conversationId: String,
    ): ConversationHistoryResponse?

    @POST("xapi/chat/v1/conversations")
    suspend fun startConversation(@Body request: ConversationMessage.Transcripts): CreateConversationResponse

    /**
     * Same base path as startConversation, read with GET instead of POST.
     */
    @GET("xapi/chat/v1/conversations")
    suspend fun getConversations(): Conversations?

    @POST("xapi/chat/v1/conversations/{conversationId}/messages")
    suspend fun postConversationQuery(
        @Path("conversationId") conversationId: String, @Body request: CreateConversationRequest
    )
}
