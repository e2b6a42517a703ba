/*
 * Declares the Retrofit HTTP calls for managing an existing buy now pay later account. These cover
 * fetching screen content, paging repayment history and paying now, checking closure eligibility
 * and closing, reading and changing the repayment account, and reading or updating spend limits
 * and caps. Every method is a suspend function, and paths are relative to the base URL of the
 * Retrofit instance that creates this interface. Most methods return a Retrofit Response, so
 * callers check the status and body themselves. getRepayments and getSpendLimits return the parsed
 * body directly, so a non-2xx status surfaces as a thrown HttpException instead.
 */
package com.fenletra.buynowpaylater.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.UpdateSpendCapRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.UpdateSpendLimitRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.CloseAccountEligibilityResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLayerSpendControlsContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.ActivationContentResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.SaveRepaymentAccountRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import retrofit2.Response

/**
 * Most paths come from the companion constants, so editing a constant moves every method that uses
 * it.
 */
interface BuyNowPayLaterService {

    @GET(BNPL_AEM_CONTENT_ENDPOINT)
    suspend fun getInLifeContent(): Response<BuyNowPayLaterInLifeContent>

    /**
     * The account number travels in a header, not the URL. When pageToken is null, Retrofit leaves
     * the query parameter out, which requests the first page.
     */
    @GET(REPAYMENTS_ENDPOINT)
    suspend fun getRepayments(
        @Header("account-number") accountNumber: String,
        @Query("pageToken") pageToken: String?
    ): RepaymentsData

    /**
     * The caller reads success or failure from the returned Response; no exception is thrown for
     * an error status.
     */
    @POST(PAY_NOW_ENDPOINT)
    suspend fun payNow(@Body payNowRequest: PayNowRequest): Response<PayNowResponse>

    /**
     * Takes the account number hash in a header named account-number-hash, unlike getRepayments,
     * which sends the plain number under account-number.
     */
    @GET(CLOSE_ACCOUNT_ELIGIBILITY_ENDPOINT)
    suspend fun getCloseAccountEligibility(
        @Header("account-number-hash") accountNumberHash: String
    ) : Response<CloseAccountEligibilityResponse>

    /**
     * Sends the closure details in the JSON body and returns the Response without interpreting it.
     */
    @POST(CLOSE_ACCOUNT_ENDPOINT)
    suspend fun closeAccount(@Body request: CloseAccountRequest) : Response<CloseAccountResponse>

    /**
     * Uses POST although it only reads, so the account number goes in the request body instead of
     * a header or query.
     */
    @POST(CURRENT_REPAYMENTS_ENDPOINT)
    suspend fun getCurrentRepaymentAccount(
        @Body request: CurrentRepaymentAccountRequest
    ) : Response<CurrentRepaymentAccountResponse>

    /**
     * Fetches the content for the spend controls screen from a separate content path than
     * getInLifeContent.
     */
    @GET(BNPL_LIMITS_AEM_CONTENT_ENDPOINT)
    suspend fun getSpendControlsContent(): Response<BuyNowPayLayerSpendControlsContent>

    /**
     * Returns the body directly, so an error status throws instead of returning a Response to
     * inspect.
     */
    @POST(BNPL_FETCH_LIMITS_ENDPOINT)
    suspend fun getSpendLimits(
        @Body request: SpendLimitsAccountRequest
    ): SpendLimitsData

    /**
     * Shares its path with updateSpendCap; the two calls differ only in the body type serialised.
     * Response<Void> means only the status code carries the result.
     */
    @POST(BNPL_UPDATE_LIMIT_CAP_ENDPOINT)
    suspend fun updateSpendLimit(@Body request: UpdateSpendLimitRequest): Response<Void>

    /**
     * Posts to the same update path as updateSpendLimit, but with a cap request body.
     */
    @POST(BNPL_UPDATE_LIMIT_CAP_ENDPOINT)
    suspend fun updateSpendCap(@Body request: UpdateSpendCapRequest): Response<Void>

    /**
     * Get eligible repayment accounts.
     *
     * @param request [EligibleAccountRequest] the body to be sent with the request
     * @return [Response<EligibleAccountsResponse>] the API response
     */
    @POST("retail/bnplmaintenance.edge/maintenance/eligibleAccounts")
    suspend fun getEligibleAccounts(@Body request: EligibleAccountRequest): Response<EligibleAccountsResponse>

    /**
     * Writes the repayment account chosen from getEligibleAccounts-style data. Its path is written
     * inline rather than taken from the companion constants.
     */
    @POST("retail/bnplmaintenance.edge/maintenance/repaymentAccount")
    suspend fun saveRepaymentAccount(@Body request: SaveRepaymentAccountRequest): Response<Void>

    companion object {
        // Used only as the default request body for getActivationContent.
        private const val UPLIFT_ACTIVATION_CONTENT_AEM_PATH =
            "content/api/app/BNPL/Activation.jsoncnt.json"

        // This constant and those below are marked deprecated but are still read by the
        // annotations above, so their values remain the live request paths.
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val BNPL_AEM_CONTENT_ENDPOINT = "retail/bnpltransactions.edge/content"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val REPAYMENTS_ENDPOINT = "retail/bnpltransactions.edge/repayments"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val PAY_NOW_ENDPOINT = "retail/bnpltransactions.edge/repayments/pay"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        // The close account and limits paths use mixed case BNPLMaintenance.Edge, while
        // saveRepaymentAccount and getEligibleAccounts use lowercase bnplmaintenance.edge.
        const val CLOSE_ACCOUNT_ELIGIBILITY_ENDPOINT =
            "retail/BNPLMaintenance.Edge/maintenance/closureEligibility"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val CLOSE_ACCOUNT_ENDPOINT = "retail/BNPLMaintenance.Edge/maintenance/close"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val CURRENT_REPAYMENTS_ENDPOINT =
            "retail/BNPLMaintenance.Edge/maintenance/currentrepaymentAccount"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val BNPL_LIMITS_AEM_CONTENT_ENDPOINT =
            "retail/BNPLMaintenance.Edge/content/dynamicSpendLimits"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        const val BNPL_FETCH_LIMITS_ENDPOINT =
            "retail/BNPLMaintenance.Edge/maintenance/limits/fetchLimits"
        @Deprecated(
            "Use Edge configuration from com.fenletra.digitalplatform.services.middleware.edge.onboarding.model.config"
        )
        // Read by both updateSpendLimit and updateSpendCap.
        const val BNPL_UPDATE_LIMIT_CAP_ENDPOINT =
            "retail/BNPLMaintenance.Edge/maintenance/limits/update"
    }
    /**
     * A Kotlin caller may omit the argument; the default then builds a content request for the
     * activation content path held in the companion.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getActivationContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(UPLIFT_ACTIVATION_CONTENT_AEM_PATH)
    ): Response<ActivationContentResponse>
}
