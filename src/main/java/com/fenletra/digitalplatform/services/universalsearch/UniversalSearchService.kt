/*
 * Posts a SearchRequest to the search endpoint through a Retrofit suspend call, returning the raw
 * Response.
 */
package com.fenletra.digitalplatform.services.universalsearch

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.digitalplatform.services.universalsearch.model.SearchRequest
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse

import retrofit2.Response

interface UniversalSearchService {

    /**
     * Returning Response exposes the status and error body to callers, and the leading slash makes
     * Retrofit resolve this path from the host root.
     */
    @POST("/xapi/homepage-and-navigation/simple-banking/relationship-management/v1/search")
    suspend fun fetchSearchResults(
        @Body params: SearchRequest,
    ): Response<SearchResponse>
}
