/*
 * Retrofit API that fetches several kinds of partner-related content by sending a POST with a
 * ContentRequest body to the same content endpoint. The methods differ only in their declared
 * return type, which tells the converter how to map the response JSON, so a caller must pair the
 * content node path with the method whose response class fits that node. Every method is a suspend
 * function, so it must be called from a coroutine.
 */
package com.fenletra.partnerships.data.service.digitalplatform.content

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyConsent
import com.fenletra.partnerships.data.service.digitalplatform.accounts.AccountManagementResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ComingSoonResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.EnabledPartnersForAccountDetailsResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountDetailsContentResponse
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ExternalPartyLinkExistingServiceResponse
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ExternalPartyLinkNewServiceResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryMinimalContentResponse
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse

/**
 * Relative path with no leading slash, so Retrofit appends it to the base URL's path instead of
 * replacing that path; every method below uses it.
 */
private const val ROUTE_CONTENT = "retail/contentservice.edge/v1/content"

interface ExternalPartyContentService {

    /**
     * The response type comes from the product catalogue package, so that module's model decides
     * how this JSON is mapped.
     */
    @POST(ROUTE_CONTENT)
    suspend fun retrieveProductSnapshot(
        @Body contentRequest: ContentRequest
    ): ProductSnapshotResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveExternalPartyAccountDetailsContent(
        @Body contentRequest: ContentRequest
    ): ExternalPartyAccountDetailsContentResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveComingSoonContent(
        @Body contentRequest: ContentRequest
    ): ComingSoonResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveAccountManagementContent(
        @Body contentRequest: ContentRequest
    ): AccountManagementResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveEnabledPartnersForAccountDetails(
        @Body contentRequest: ContentRequest
    ): EnabledPartnersForAccountDetailsResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveLinkExistingServiceContent(
        @Body contentRequest: ContentRequest
    ): ExternalPartyLinkExistingServiceResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveLinkNewServiceContent(
        @Body contentRequest: ContentRequest
    ): ExternalPartyLinkNewServiceResponse

    /**
     * Unlike the other methods, this one returns a type from the digitalplatform package root
     * whose name has no Response suffix.
     */
    @POST(ROUTE_CONTENT)
    suspend fun retrieveExternalPartyConsentContent(
        @Body contentRequest: ContentRequest
    ): ExternalPartyConsent

    @POST(ROUTE_CONTENT)
    suspend fun retrieveExternalPartyServiceSummaryMinimalContent(
        @Body contentRequest: ContentRequest
    ): ExternalPartyServiceSummaryMinimalContentResponse
}
