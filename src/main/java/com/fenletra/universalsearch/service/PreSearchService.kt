/*
 * Declares a Retrofit POST endpoint that sends a PreSearchRequest body and suspends until the
 * PreSearchResponse suggestions are decoded.
 */
package com.fenletra.universalsearch.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.universalsearch.data.model.PreSearchRequest
import com.fenletra.universalsearch.data.model.PreSearchResponse

interface PreSearchService {

  @POST("/xapi/homepage-and-navigation/simple-banking/aisearch/v1/presearch/suggestions")
  suspend fun fetchPreSearchSuggestion(
    @Body request: PreSearchRequest,
  ): PreSearchResponse
}
