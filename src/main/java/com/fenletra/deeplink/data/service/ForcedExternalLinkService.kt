/*
 * Declares a POST to the content service that fetches the forced-external-link list as a wrapped
 * Retrofit Response.
 */
package com.fenletra.deeplink.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * Content node path sent in the default request body; it selects which document is returned.
 */
private const val EXTERNAL_LINK_PATH =
    "fenletra-app/in-app-browser/v1-0/content.js"

/**
 * The leading slash makes Retrofit resolve this against the base URL's host root.
 */
private const val GET_CONTENT =
    "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

/**
 * Forced External Link Service
 */
internal interface ForcedExternalLinkService {
    /**
     * Get the forced external link list.
     */
    @POST(GET_CONTENT)
    suspend fun getForcedExternalLinkContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = EXTERNAL_LINK_PATH
        )
    ): Response<ForcedExternalLinkResponse>
}
