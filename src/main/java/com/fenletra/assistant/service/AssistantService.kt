/*
 * Retrofit endpoints, both suspending, for sending an assistant chat query and for posting
 * feedback.
 */
package com.fenletra.assistant.service

import com.fenletra.assistant.service.models.AssistantRequestDto
import com.fenletra.assistant.service.models.AssistantResponseDto
import com.fenletra.assistant.service.models.FeedbackRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AssistantService {

    @POST("customer-position/genai-copilot/v1/assistant/chat")
    suspend fun getQueryResponse(@Body request: AssistantRequestDto): AssistantResponseDto

    /**
     * No response body is read; the call returns Unit.
     */
    @POST("customer-position/genai-copilot/v1/assistant/feedback")
    suspend fun postFeedback(@Body request: FeedbackRequest)

}
