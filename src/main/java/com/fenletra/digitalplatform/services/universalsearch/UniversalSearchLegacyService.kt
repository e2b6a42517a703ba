/*
 * Posts a SearchRequest to the legacy search endpoint through a Retrofit suspend call and returns
 * the raw Response.
 */
package com.fenletra.digitalplatform.services.universalsearch

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.digitalplatform.services.universalsearch.model.SearchRequest
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse

import retrofit2.Response

interface UniversalSearchLegacyService {
    /**
     * Wrapping the body in Response lets callers check the HTTP status instead of catching
     * exceptions, and the leading slash resolves the path from the host root.
     */
    @POST("/customer-products-and-services/relationship-management/v1/search")
    suspend fun fetchSearchLegacyResults(
        @Body params: SearchRequest,
    ): Response<SearchResponse>
}
