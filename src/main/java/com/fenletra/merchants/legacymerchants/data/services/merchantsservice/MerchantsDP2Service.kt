/*
 * Declares the same ten requests as the DHP interface, with identical method paths and HTTP verbs,
 * but under the innovate/merchantportal.edge/v1 prefix. Code typed against MerchantsService
 * therefore works with either interface unchanged. Retrofit builds the implementation from these
 * annotations. Each call serializes its @Body argument, and the model-returning methods decode the
 * reply into that type, throwing on a non-2xx status.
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
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Private to this file, which lets it share its name with the DHP constant. This prefix is the
 * only thing that separates the two interfaces' URLs.
 */
private const val MERCHANTS_PORTAL_BASE_PATH = "innovate/merchantportal.edge/v1"

/**
 * Resolves to innovate/merchantportal.edge/v1/merchants.
 */
private const val MERCHANTS_API_PATH = "$MERCHANTS_PORTAL_BASE_PATH/merchants"

private const val MERCHANTS_TERMINALS_API_PATH = "$MERCHANTS_PORTAL_BASE_PATH/terminals"

/**
 * This service allows to call the DP2 endpoints.
 */
public interface MerchantsDP2Service : MerchantsService {
    /**
     * Posts the request model to fetch service-request info. Every read here uses POST because
     * each one carries a body.
     */
    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/service-request-info")
    override suspend fun getMerchantServiceRequestInfo(
        @Body merchantServiceRequestInfoRequest: MerchantServiceRequestInfoRequest,
    ): MerchantServiceRequestInfoResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/service-request")
    override suspend fun merchantServiceRequest(
        @Body merchantServiceRequest: MerchantServiceRequest,
    ): MerchantServiceResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/eligibility")
    override suspend fun merchantEligibility(
        @Body merchantAccountInfo: MerchantAccountInfo,
    ): MerchantEligibilityResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/closure-eligibility-info")
    override suspend fun getMerchantClosureEligibilityInfo(
        @Body merchantAccountInfo: MerchantAccountInfo,
    ): MerchantClosureEligibilityInfoResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/available-services")
    override suspend fun getAvailableMerchantServices(
        @Body merchantAccountInfo: MerchantAccountInfo,
    ): MerchantAvailableServicesResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/statements")
    override suspend fun getMerchantStatements(
        @Body merchantAccountInfo: MerchantAccountInfo,
    ): MerchantsStatementListResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/statements/{statementIdentifier}")
    override suspend fun getMerchantStatementDocument(
        @Body merchantAccountInfo: MerchantAccountInfo,
        @Path("statementIdentifier") statementIdentifier: String,
    ): MerchantsStatementResponse

    /**
     * Unlike the typed methods, a 4xx or 5xx reply comes back as a Response rather than an
     * exception, so the acceptance outcome is read from its status.
     */
    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/declaration-acceptance")
    override suspend fun merchantTermsConditionsAcceptance(
        @Body merchantTermsConditionsRequest: MerchantTermsConditionsRequest,
    ): Response<Any>

    /**
     * Reads refund limits under the merchants segment, while the update below writes them under
     * the terminals segment with PUT.
     */
    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/refund-limits")
    override suspend fun getMerchantTerminalRefundLimit(
        @Body merchantAccountInfo: MerchantAccountInfo,
    ): MerchantTerminalRefundLimitResponse

    /**
     * With a Unit result, Retrofit discards any reply body, and failures surface only as thrown
     * exceptions.
     */
    @PUT("$MERCHANTS_PORTAL_BASE_PATH/terminals/refund-limits")
    override suspend fun updateMerchantRefundLimit(
        @Body updateRequest: MerchantsRefundLimitUpdateRequest,
    )
}
