/*
 * Declares the Retrofit endpoints for business cash flow: summaries, money-in and money-out
 * listings, category drill-downs, per-transaction preference and category updates, the category
 * list and summary content. Retrofit builds each request from the annotations, so parameter order
 * does not change the request sent, and a query argument passed as null is left out of the URL.
 * Methods that return a decoded body throw on a non-2xx status. setTransactionExclusion instead
 * returns the raw Response, so its caller must check the status.
 */
package com.fenletra.businesscashflow.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyInResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyOutResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummariesResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowSummariesResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCategoriesResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCategoryDrillDownResponse
import com.fenletra.businesscashflow.data.service.model.SummaryAemContentResponse
import com.fenletra.businesscashflow.data.service.model.TransactionPreferenceRequest
import com.fenletra.businesscashflow.data.service.model.UpdateBusinessTransactionCategoryRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * This node path goes into the default content request body of getSummaryAemContent.
 */
private const val SUMMARY_AEM_CONTENT_NODE_PATH = "content/api/app/business-cash-flow/content.jsoncnt.json"

interface BusinessCashFlowService {
    /**
     * Uses the same endpoint as retrieveSummariesData but also bounds the period with fromDateTime
     * and toDateTime. The frequency argument is sent as aggregationPeriod.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/business-cashflow-summary")
    suspend fun retrieveMonthlySummaries(
        @Query("fromDateTime") fromDateTime: String,
        @Query("toDateTime") toDateTime: String,
        @Query("aggregationPeriod") frequency: String,
        @Query("profileId") profileId: String? = null,
    ): BusinessCashFlowMonthlySummariesResponse

    /**
     * Sends no date range, only aggregationPeriod and, when non-null, profileId.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/business-cashflow-summary")
    suspend fun retrieveSummariesData(
        @Query("aggregationPeriod") frequency: String,
        @Query("profileId") profileId: String? = null,
    ): BusinessCashFlowSummariesResponse

    /**
     * Asks for one date's incomings together with a summary over the summaryFromDateTime to
     * summaryToDateTime range. includeSummary is non-null, so it is always sent;
     * includeCategoryDetails is sent only when set.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/incomings")
    suspend fun retrieveMoneyInData(
        @Query("date") transactionDate: String,
        @Query("summaryFromDateTime") fromDateTime: String,
        @Query("summaryToDateTime") toDateTime: String,
        @Query("includeSummary") includeSummary: Boolean,
        @Query("includeCategoryDetails") includeCategoryDetails: Boolean? = null,
        @Query("profileId") profileId: String? = null,
    ): BusinessCashFlowMoneyInResponse

    /**
     * The outgoings counterpart of retrieveMoneyInData, with the same query set.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/outgoings")
    suspend fun retrieveMoneyOutData(
        @Query("date") transactionDate: String,
        @Query("summaryFromDateTime") fromDateTime: String,
        @Query("summaryToDateTime") toDateTime: String,
        @Query("includeSummary") includeSummary: Boolean,
        @Query("includeCategoryDetails") includeCategoryDetails: Boolean? = null,
        @Query("profileId") profileId: String? = null,
    ): BusinessCashFlowMoneyOutResponse

    /**
     * Pages through one date's incomings on the same endpoint as retrieveMoneyInData, without the
     * summary parameters. A null pageToken leaves that parameter out.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/incomings")
    suspend fun retrieveMoneyInTransactions(
        @Query("date") transactionDate: String,
        @Query("pageToken") nextPageToken: String? = null,
        @Query("includeCategoryDetails") includeCategoryDetails: Boolean? = null,
        @Query("profileId") profileId: String? = null,
    ): BusinessCashFlowMoneyInResponse

    /**
     * The outgoings counterpart of retrieveMoneyInTransactions.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/outgoings")
    suspend fun retrieveMoneyOutTransactions(
        @Query("date") transactionDate: String,
        @Query("pageToken") nextPageToken: String? = null,
        @Query("includeCategoryDetails") includeCategoryDetails: Boolean? = null,
        @Query("profileId") profileId: String? = null,
    ): BusinessCashFlowMoneyOutResponse

    /**
     * categoryName fills the path segment and is URL-encoded by Retrofit. transactionDate has no
     * default, so callers must pass it; passing null drops the date query.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/incomings/categories/{categoryName}")
    suspend fun retrieveMoneyInCategoryDrillDown(
        @Path("categoryName") categoryName: String,
        @Query("date") transactionDate: String?,
        @Query("pageToken") nextPageToken: String? = null,
        @Query("profileId") profileId: String? = null,
        @Query("includeCategoryDetails") includeCategoryDetails: Boolean? = null,
    ): BusinessCategoryDrillDownResponse

    /**
     * Matches the money-in drill-down but uses the outgoings category path.
     */
    @GET("retail/enrichedtransactions.edge/v1/business-transactions/outgoings/categories/{categoryName}")
    suspend fun retrieveMoneyOutCategoryDrillDown(
        @Path("categoryName") categoryName: String,
        @Query("date") transactionDate: String?,
        @Query("pageToken") nextPageToken: String? = null,
        @Query("profileId") profileId: String? = null,
        @Query("includeCategoryDetails") includeCategoryDetails: Boolean? = null,
    ): BusinessCategoryDrillDownResponse

    /**
     * The account identifier travels in a header, not in the path or body. The Response<Unit>
     * return type lets a non-2xx status come back without an exception.
     */
    @PUT("retail/enrichedtransactions.edge/v1/business-transactions/{transactionId}/preference")
    suspend fun setTransactionExclusion(
        @Path("transactionId") transactionId: String,
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Body request: TransactionPreferenceRequest,
    ): Response<Unit>

    /**
     * The header comes before the path argument here, the reverse of setTransactionExclusion, so
     * callers that pass arguments by position must follow this order. A non-2xx status throws.
     */
    @POST("retail/enrichedtransactions.edge/v1/business-transactions/{transactionId}/category")
    suspend fun updateBusinessTransactionCategory(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Path("transactionId") transactionId: String,
        @Body request: UpdateBusinessTransactionCategoryRequest,
    )

    @GET("retail/enrichedtransactions.edge/v1/business-categories")
    suspend fun getBusinessCategories(): BusinessCategoriesResponse

    /**
     * Calling this without an argument posts a request for SUMMARY_AEM_CONTENT_NODE_PATH.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getSummaryAemContent(@Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(SUMMARY_AEM_CONTENT_NODE_PATH)): SummaryAemContentResponse
}
