/*
 * Defines the suspend contract for merchant portal calls, which both the DHP and DP2 Retrofit
 * interfaces implement. Code typed against this interface works with either of them unchanged. It
 * carries no HTTP details, because paths and verbs live on the implementing interfaces.
 */
package com.fenletra.merchants.legacymerchants.data.services.merchantsservice

import com.fenletra.merchants.legacymerchants.data.services.model.MerchantAccountInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantAvailableServicesResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantClosureEligibilityInfoResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantEligibilityResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfoRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfoResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsRefundLimitUpdateRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsStatementListResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsStatementResponse
import retrofit2.Response

/**
 * All members are suspend functions, so they must be called from a coroutine, and none has a
 * default body.
 */
public interface MerchantsService {
    suspend fun getMerchantServiceRequestInfo(
        merchantServiceRequestInfoRequest: MerchantServiceRequestInfoRequest,
    ): MerchantServiceRequestInfoResponse

    suspend fun merchantServiceRequest(
        merchantServiceRequest: MerchantServiceRequest,
    ): MerchantServiceResponse

    /**
     * Eligibility, closure eligibility, available services, statements and refund limits all take
     * the same MerchantAccountInfo as their only input.
     */
    suspend fun merchantEligibility(
        merchantAccountInfo: MerchantAccountInfo,
    ): MerchantEligibilityResponse

    suspend fun getMerchantClosureEligibilityInfo(
        merchantAccountInfo: MerchantAccountInfo,
    ): MerchantClosureEligibilityInfoResponse

    suspend fun getAvailableMerchantServices(
        merchantAccountInfo: MerchantAccountInfo,
    ): MerchantAvailableServicesResponse

    suspend fun getMerchantStatements(
        merchantAccountInfo: MerchantAccountInfo,
    ): MerchantsStatementListResponse

    /**
     * This is the only method with a second parameter, and the identifier selects one statement
     * for the given account.
     */
    suspend fun getMerchantStatementDocument(
        merchantAccountInfo: MerchantAccountInfo,
        statementIdentifier: String,
    ): MerchantsStatementResponse

    /**
     * Returns the raw Response, so implementations hand back the HTTP status instead of a decoded
     * model.
     */
    suspend fun merchantTermsConditionsAcceptance(
        merchantTermsConditionsRequest: MerchantTermsConditionsRequest,
    ): Response<Any>

    suspend fun getMerchantTerminalRefundLimit(
        merchantAccountInfo: MerchantAccountInfo,
    ): MerchantTerminalRefundLimitResponse

    /**
     * Returns Unit, so a caller gets no data back and relies on the absence of an exception.
     */
    suspend fun updateMerchantRefundLimit(
        updateRequest: MerchantsRefundLimitUpdateRequest,
    )
}
