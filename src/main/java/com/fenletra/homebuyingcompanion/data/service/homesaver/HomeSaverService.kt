/*
 * Declares Retrofit calls for home saver: a content fetch that POSTs the homesaver ContentRequest
 * to the shared content endpoint, and a GET for calculator data.
 */
package com.fenletra.homebuyingcompanion.data.service.homesaver

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.homebuyingcompanion.data.dto.homesaver.ContentRequest
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculationsResponse
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverContentResponse

/**
 * Private to this file, so only the default argument below uses it; callers wanting other content
 * must pass their own request.
 */
private const val HOME_SAVER_CONTENT = "content/api/common/Home-Loans/homesaver/content/v1-0.jsoncnt.json"

interface HomeSaverService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHomeSaverContent(
        @Body contentRequest: ContentRequest = ContentRequest(HOME_SAVER_CONTENT)
    ): HomeSaverContentResponse

    @GET("retail/homehubinseeker/calculators")
    suspend fun getHomeSaverCalculations(): HomeSaverCalculationsResponse
}
