/*
 * Fetches search-as-you-type settings from a content endpoint through a Retrofit suspend call,
 * posting a content request for a fixed path.
 */
package com.fenletra.digitalplatform.services.universalsearch

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface UniversalSearchContentService {

    /**
     * The body defaults to a request for the private path constant, so Kotlin callers can omit it,
     * and the parsed response carries the debounce value.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getSearchAsYouTypeContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(SEARCH_AS_YOU_TYPE_CONTENT_PATH),
    ): SearchAsYouTypeResponse

    companion object {
        private const val SEARCH_AS_YOU_TYPE_CONTENT_PATH =
            "content/api/app/universal-search/dynamic-throttling.jsoncnt.json"
    }
}
