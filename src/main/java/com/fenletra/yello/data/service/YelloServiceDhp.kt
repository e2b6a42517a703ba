/*
 * Declares a second Retrofit endpoint set for the loyalty calls under the xapi
 * loyalty-reward-incentive prefix. It repeats a subset of YelloService's loyalty-hub methods with
 * the same request and response models.
 */
package com.fenletra.yello.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.yello.data.CashbackAccountRequest
import com.fenletra.yello.data.CashbackAccountsResponse

import retrofit2.Response

interface YelloServiceDhp {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL.
     */
    @GET("/xapi/loyalty-reward-incentive/v1/benefits")
    suspend fun fetchBenefits(): Response<BenefitsResponse>

    @GET("/xapi/loyalty-reward-incentive/v1/benefits/{id}/details")
    suspend fun fetchBenefitDetails(
        @Path("id") benefitId: String
    ): Response<YelloDetailsResponse>

    /**
     * Unlike the YelloService version, this tier call takes no profile headers.
     */
    @GET("/xapi/loyalty-reward-incentive/v1/benefits/tier")
    suspend fun fetchBenefitsTier(): Response<BenefitsTierResponse>

    @GET("/xapi/loyalty-reward-incentive/v1/accounts/cashback-accounts")
    suspend fun fetchCashbackAccounts(): Response<CashbackAccountsResponse>

    @POST("/xapi/loyalty-reward-incentive/v1/accounts/cashback-account")
    suspend fun postCashbackAccounts(@Body contentRequest: CashbackAccountRequest): Response<Void>

    @GET("xapi/loyalty-reward-incentive/v1/eligibility/tracker")
    suspend fun fetchEligibilityTracker(): Response<TrackerResponse>

    @SuppressWarnings("unused")
    @POST("/xapi/loyalty-reward-incentive/v1/onboarding")
    suspend fun postOnboardingStatus(): Response<Void>
}
