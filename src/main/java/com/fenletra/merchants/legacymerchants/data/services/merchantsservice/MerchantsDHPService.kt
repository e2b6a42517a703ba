/*
 * Maps each MerchantsService call to an HTTP request under the merchant-portal-edge/v1 prefix, and
 * Retrofit builds the implementation from these annotations. Every method sends a @Body argument
 * as the serialized request body. Nine methods use POST, including those that only fetch data, and
 * the refund-limit update uses PUT. Suspend methods that return a model type give the decoded
 * body, while terms acceptance returns the raw Response.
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
 * Private to this file, so the DP2 file can define a constant with the same name. There is no
 * leading slash, so Retrofit resolves the path relative to the base URL's path.
 */
private const val MERCHANTS_PORTAL_BASE_PATH = "merchant-portal-edge/v1"

/**
 * Evaluates at compile time to merchant-portal-edge/v1/merchants.
 */
private const val MERCHANTS_API_PATH = "$MERCHANTS_PORTAL_BASE_PATH/merchants"

private const val MERCHANTS_TERMINALS_API_PATH = "$MERCHANTS_PORTAL_BASE_PATH/terminals"

public interface MerchantsDHPService : MerchantsService {
    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/service-request-info")
    override suspend fun getMerchantServiceRequestInfo(
        @Body merchantServiceRequestInfoRequest: MerchantServiceRequestInfoRequest,
    ): MerchantServiceRequestInfoResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/service-request")
    override suspend fun merchantServiceRequest(
        @Body merchantServiceRequest: MerchantServiceRequest,
    ): MerchantServiceResponse

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/eligibility")
    override suspend fun merchantEligibility(@Body merchantAccountInfo: MerchantAccountInfo):
        MerchantEligibilityResponse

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

    /**
     * Retrofit URL-encodes the identifier into the path, so statement 12 becomes
     * merchant-portal-edge/v1/merchants/statements/12. A slash inside an identifier is escaped
     * rather than adding a segment.
     */
    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/statements/{statementIdentifier}")
    override suspend fun getMerchantStatementDocument(
        @Body merchantAccountInfo: MerchantAccountInfo,
        @Path("statementIdentifier") statementIdentifier: String,
    ): MerchantsStatementResponse

    /**
     * With Response<Any>, an HTTP error status does not throw, so the caller must check the status
     * itself. The other methods throw on any non-2xx status.
     */
    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/declaration-acceptance")
    override suspend fun merchantTermsConditionsAcceptance(
        @Body merchantTermsConditionsRequest: MerchantTermsConditionsRequest,
    ): Response<Any>

    @POST("$MERCHANTS_PORTAL_BASE_PATH/merchants/refund-limits")
    override suspend fun getMerchantTerminalRefundLimit(
        @Body merchantAccountInfo: MerchantAccountInfo,
    ): MerchantTerminalRefundLimitResponse

    /**
     * This is the only PUT and the only terminals path. With no return type the reply body is
     * discarded, so success shows only as the call completing without an exception.
     */
    @PUT("$MERCHANTS_PORTAL_BASE_PATH/terminals/refund-limits")
    override suspend fun updateMerchantRefundLimit(
        @Body updateRequest: MerchantsRefundLimitUpdateRequest,
    )
}
