/*
 * Declares the Retrofit endpoints for business insights, whose relative paths resolve against the
 * base URL Retrofit is built with. GET calls return merchant eligibility, summaries, and category,
 * cash-flow, local economic impact and demographic details, keyed by date strings, category path
 * segments and location ids. All content calls POST to one shared content endpoint, and they
 * differ only in the content path inside their default request body and the response type the body
 * is parsed into. The two profile-scoped POSTs send a profileId query parameter alongside a
 * request body.
 */
package com.fenletra.businessinsights.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.businessinsights.data.service.model.AgeGroupInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardRequest
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.CustomerLocationInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.DemographicInsightsResponse
import com.fenletra.businessinsights.data.service.model.InsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.InsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.InsightTermsConditionsResponse
import com.fenletra.businessinsights.data.service.model.InsightsOnboardingContentResponse
import com.fenletra.businessinsights.data.service.model.LocalEconomicImpactInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.LocationSearchResponse
import com.fenletra.businessinsights.data.service.model.MerchantEligibilityResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsRequest
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessIneligibleResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessTermsConditionsResponse
import com.fenletra.businessinsights.data.service.model.NonMerchantCustomerContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * Content paths placed in request bodies for the shared content endpoint. Onboarding has a v1-0
 * and a v2-0 variant, and two paths sit under the cash-flow insights hub folder.
 */
private const val AEM_PATH_ONBOARDING_CONTENT = "content/api/app/business-insights/onboarding/v1-0/content.jsoncnt.json"
private const val AEM_PATH_MY_BUSINESS_ONBOARDING_CONTENT = "content/api/app/business-insights/onboarding/v2-0/content.jsoncnt.json"
private const val AEM_PATH_TERMS_CONDITIONS = "content/api/app/business-insights/insights-details/v1-0/terms-and-conditions.jsoncnt.json"
private const val AEM_PATH_MY_BUSINESS_TERMS_CONDITIONS = "content/api/app/business-insights/cash-flow-insights-hub/v1-0/terms-and-conditions.jsoncnt.json"
private const val AEM_PATH_MY_BUSINESS_INELIGIBLE = "content/api/app/business-insights/cash-flow-insights-hub/v1-0/no-eligible.jsoncnt.json"
private const val AEM_PATH_NON_MERCHANT_CUSTOMER_CONTENT = "content/api/app/business-insights/non-merchant-customer/v1-0/content.jsoncnt.json"

/**
 * Every method is a suspend call. Retrofit returns the parsed body on success and throws on a
 * non-2xx status or an I/O failure, so callers must catch exceptions to handle errors.
 */
interface InsightsService {

    @GET("innovate/business-insights/v1/eligibility/merchant")
    suspend fun isMerchantCustomer(): MerchantEligibilityResponse

    @GET("innovate/business-insights/v1/insights")
    suspend fun getInsightSummary(): InsightSummaryResponse

    /**
     * The category is inserted as a URL-encoded path segment. For example, category "abc" requests
     * innovate/business-insights/v1/insights/abc.
     */
    @GET("innovate/business-insights/v1/insights/{category}")
    suspend fun getInsightDetails(
        @Path("category") category: String
    ): InsightDetailsResponse

    /**
     * The date goes out as a raw string in the date query parameter. No format is checked here, so
     * the caller must supply whatever the server expects.
     */
    @GET("innovate/business-insights/v1/cash-flow-insight/summary")
    suspend fun getCashFlowInsightSummary(
        @Query("date") currentDate: String
    ): CashFlowInsightSummaryResponse

    @GET("innovate/business-insights/v1/cash-flow-insight/detail")
    suspend fun getCashFlowInsightDetails(
        @Query("date") currentDate: String
    ): CashFlowInsightDetailsResponse

    /**
     * Both values become query parameters in declaration order. For example, locationId "L1" and
     * date "D" request ...lei-insights?locationId=L1&date=D.
     */
    @GET("innovate/business-insights/v1/lei-insights")
    suspend fun getLocalEconomicImpactInsightSummary(
        @Query("locationId") locationId: String,
        @Query("date") currentDate: String
    ): LocalEconomicImpactInsightSummaryResponse

    /**
     * Returns the same InsightDetailsResponse as getInsightDetails, so both parse one shape. Here
     * the category is a path segment and the location is a query parameter.
     */
    @GET("innovate/business-insights/v1/lei-insights/{category}")
    suspend fun getLocalEconomicImpactInsightDetails(
        @Path("category") category: String,
        @Query("locationId") locationId: String
    ): InsightDetailsResponse

    /**
     * Retrofit omits only null query values, so an empty keyword is still sent as "keyword=".
     */
    @GET("innovate/business-insights/v1/lei-locations")
    suspend fun getLocations(
        @Query("keyword") keyword: String
    ): LocationSearchResponse

    @GET("innovate/business-insights/v1/demographic-insights")
    suspend fun getDemographicInsights(
        @Query("date") currentDate: String
    ): DemographicInsightsResponse

    @GET("innovate/business-insights/v1/demographic-insights/age-group")
    suspend fun getAgeGroupInsightDetails(
        @Query("date") currentDate: String
    ): AgeGroupInsightDetailsResponse

    @GET("innovate/business-insights/v1/demographic-insights/customer-location")
    suspend fun getCustomerLocationInsightDetails(
        @Query("date") currentDate: String
    ): CustomerLocationInsightDetailsResponse

    /**
     * The default body names the terms-and-conditions path, so a call with no argument fetches
     * that content. Passing a different request reuses the same endpoint, but the result is still
     * parsed as MyBusinessTermsConditionsResponse.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getMyBusinessTermsConditions(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_MY_BUSINESS_TERMS_CONDITIONS)
    ): MyBusinessTermsConditionsResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getInsightTermsConditions(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_TERMS_CONDITIONS)
    ): InsightTermsConditionsResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getMyBusinessIneligibleContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_MY_BUSINESS_INELIGIBLE)
    ): MyBusinessIneligibleResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getNonMerchantCustomerContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_NON_MERCHANT_CUSTOMER_CONTENT)
    ): NonMerchantCustomerContentResponse

    /**
     * Uses the v1-0 onboarding path. getMyBusinessOnboardingContent below differs only in using
     * the v2-0 path, and it parses into the same response type.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getInsightsOnboardingContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_ONBOARDING_CONTENT)
    ): InsightsOnboardingContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getMyBusinessOnboardingContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_MY_BUSINESS_ONBOARDING_CONTENT)
    ): InsightsOnboardingContentResponse

    /**
     * profileId travels as a query parameter, while the request object is serialized as the JSON
     * body.
     */
    @POST("innovate/business-insights/v1/available-funds")
    suspend fun getMyBusinessAvailableFunds(
        @Query("profileId") profileId: String,
        @Body contentRequest: MyBusinessAvailableFundsRequest
    ): MyBusinessAvailableFundsResponse

    /**
     * Retrofit appends both query values in declaration order, as ?date=...&profileId=..., and
     * sends the request object as the body.
     */
    @POST("innovate/business-insights/v1/cash-flow-insights-hub/summary")
    suspend fun getCashFlowHubDashboardSummary(
        @Query("date") currentDate: String,
        @Query("profileId") profileId: String,
        @Body request: CashFlowHubDashboardRequest
    ): CashFlowHubDashboardResponse
}
