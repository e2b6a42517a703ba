/*
 * Declares the Retrofit endpoints for retail partner services: one POST creates a subscription,
 * one streamed POST downloads an account's bill, and GET calls read the accounts list, an
 * account's details and its minimal or detailed service summary. The path templates are private
 * constants at the end of the file. Their {thirdparty} and {accountid} segments are filled from
 * partnerReference and accountId, and the summary calls append the given map as query parameters.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountDetailsDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountsSubscriptionsResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryDetailDataResponse

import okhttp3.ResponseBody

import retrofit2.Response

/** A [Retrofit] interface for requests related to external party account data. */
interface ExternalPartyAccountRetailService {
    /**
     * Because the return type is not wrapped in Response, a non-2xx reply surfaces as a thrown
     * HttpException instead of a value.
     */
    @POST(EXTERNAL_PARTY_PARTNER_SUBSCRIPTIONS)
    suspend fun doSubscription(@Body subscriptionRequest: SubscriptionRequest): SubscriptionResponse

    @POST(EXTERNAL_PARTY_BILL)
    @Streaming
    suspend fun retrieveBill(
        @Path("thirdparty") partnerReference: String,
        @Path("accountid") accountId: String,
        @Body retrieveBillRequest: RetrieveBillRequest
    ): Response<ResponseBody>

    @GET(EXTERNAL_PARTY_PARTNER_ACCOUNT_DETAILS)
    suspend fun retrieveExternalPartyAccountDetailsData(
        @Path("thirdparty") partnerReference: String,
        @Path("accountid") accountId: String
    ): ExternalPartyAccountDetailsDataResponse

    /**
     * Takes no path values; the repository keeps its result in memory between calls.
     */
    @GET(EXTERNAL_PARTY_PARTNER_ACCOUNTS)
    suspend fun retrieveExternalPartyAccountsSubscriptions(): ExternalPartyAccountsSubscriptionsResponse

    /**
     * Each map entry becomes a query pair, so mapOf("key" to "value") adds ?key=value to the
     * detailed summary URL.
     */
    @GET(EXTERNAL_PARTY_SERVICE_SUMMARY_DETAIL)
    suspend fun retrieveExternalPartyServiceSummaryDetailData(
        @Path("thirdparty") partnerReference: String,
        @Path("accountid") accountId: String,
        @QueryMap params: Map<String, String>
    ): ExternalPartyServiceSummaryDetailDataResponse

    @GET(EXTERNAL_PARTY_SERVICE_SUMMARY_MINIMAL)
    suspend fun retrieveExternalPartyServiceSummaryMinimalData(
        @Path("thirdparty") partnerReference: String,
        @Path("accountid") accountId: String,
        @QueryMap params: Map<String, String>
    ): ExternalPartyServiceSummaryDataResponse
}

// Retail partner services endpoints.
private const val EXTERNAL_PARTY_BILL = "/retail/partnerservices/v1/accounts/{thirdparty}/{accountid}/documents"
/**
 * Every path here starts with "/", so Retrofit resolves it from the host root of the base URL,
 * replacing any path the base URL carries.
 */
private const val EXTERNAL_PARTY_PARTNER_ACCOUNTS = "/retail/partnerservices/v1/accounts"
private const val EXTERNAL_PARTY_PARTNER_ACCOUNT_DETAILS =
    "/retail/partnerservices/v1/accounts/{thirdparty}/{accountid}/details"
private const val EXTERNAL_PARTY_PARTNER_SUBSCRIPTIONS = "/retail/partnerservices/v1/subscriptions"
private const val EXTERNAL_PARTY_SERVICE_SUMMARY_DETAIL =
    "/retail/partnerservices/v1/accounts/{thirdparty}/{accountid}/summary/detailed"
private const val EXTERNAL_PARTY_SERVICE_SUMMARY_MINIMAL =
    "/retail/partnerservices/v1/accounts/{thirdparty}/{accountid}/summary/minimal"
