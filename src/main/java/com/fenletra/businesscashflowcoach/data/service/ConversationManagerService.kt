/*
 * Retrofit interface for the conversation endpoints, which share one base path: list
 * conversations, start one, fetch a conversation's messages and post a query to it. Every call
 * suspends, and postConversationQuery returns Unit, so its response body is not read.
 */
package com.fenletra.businesscashflowcoach.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.businesscashflowcoach.data.service.model.ConversationHistoryResponse
import com.fenletra.businesscashflowcoach.data.service.model.ConversationMessage
import com.fenletra.businesscashflowcoach.data.service.model.Conversations
import com.fenletra.businesscashflowcoach.data.service.model.CreateConversationRequest
import com.fenletra.businesscashflowcoach.data.service.model.CreateConversationResponse

interface ConversationManagerService {
    @GET("xapi/cashflowassistant/v1/conversations")
    suspend fun getConversations(): Conversations

    /**
     * Starting a conversation sends a ConversationMessage.Transcripts as the body.
     */
    @POST("xapi/cashflowassistant/v1/conversations")
    suspend fun startConversation(@Body request: ConversationMessage.Transcripts): CreateConversationResponse

    /**
     * conversationId fills the {conversationId} segment; this URL and the one below differ only by
     * GET versus POST.
     */
    @GET("xapi/cashflowassistant/v1/conversations/{conversationId}/messages")
    suspend fun getConversationHistory(@Path("conversationId") conversationId: String): ConversationHistoryResponse

    @POST("xapi/cashflowassistant/v1/conversations/{conversationId}/messages")
    suspend fun postConversationQuery(@Path("conversationId") conversationId: String, @Body request: CreateConversationRequest)
}
