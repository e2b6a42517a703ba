/*
 * Retrofit endpoint that posts a content node path and suspends until the parsed
 * AssistantContentResponse arrives.
 */
package com.fenletra.assistant.service

import com.fenletra.assistant.service.models.AssistantContentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AssistantContentService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAssistantContent(@Body request: CQ5CopyRequest): AssistantContentResponse

}
