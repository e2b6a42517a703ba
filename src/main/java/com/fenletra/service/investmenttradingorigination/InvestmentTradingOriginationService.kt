/*
 * Retrofit calls for investment trading origination, all under one relative base path:
 * eligibility, customer details, TFN status, encryption policy, settlement accounts, password
 * validation and application submit and check. Suspend calls that return a body type throw
 * Retrofit's HttpException on a non-2xx reply. The two that return Response give that reply back
 * instead, so the caller reads the status and error body itself.
 */
package com.fenletra.service.investmenttradingorigination

import com.fenletra.dto.investmenttradingorigination.CheckApplicationRequest
import com.fenletra.dto.investmenttradingorigination.CustomerDetailsResponse
import com.fenletra.dto.investmenttradingorigination.CustomerTfnStatus
import com.fenletra.dto.investmenttradingorigination.EligibilityResponse
import com.fenletra.dto.investmenttradingorigination.EncryptionPolicy
import com.fenletra.dto.investmenttradingorigination.OriginationCheckApplicationResponse
import com.fenletra.dto.investmenttradingorigination.OriginationPasswordRequest
import com.fenletra.dto.investmenttradingorigination.OriginationSubmitApplicationRequest
import com.fenletra.dto.investmenttradingorigination.OriginationSubmitApplicationResponse
import com.fenletra.dto.investmenttradingorigination.OriginationValidatePasswordResponse
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash; each is named after the call.
 */
private const val ORIGINATION_BASE_URL = "investment-trading-origination/v1"

/**
 * Built by InvestmentTradingOriginationServiceModule with the DpBaas config and no deployment
 * channel.
 */
interface InvestmentTradingOriginationService {

    /**
     * Unlike checkApplication, a failed submit throws rather than returning the reply.
     */
    @POST("$ORIGINATION_BASE_URL/submit-application")
    suspend fun submitApplication(@Body request: OriginationSubmitApplicationRequest): OriginationSubmitApplicationResponse

    /**
     * A non-2xx reply comes back as a Response, for the repository to map into a Result.
     */
    @POST("$ORIGINATION_BASE_URL/check-application")
    suspend fun checkApplication(@Body request: CheckApplicationRequest): Response<OriginationCheckApplicationResponse>

    /**
     * The offering code goes in the offering_code query parameter, which Retrofit URL-encodes.
     */
    @GET("$ORIGINATION_BASE_URL/check-eligibility")
    suspend fun checkEligibility(@Query("offering_code") offeringCode: String): EligibilityResponse

    /**
     * Takes the same offering_code query parameter as checkEligibility.
     */
    @GET("$ORIGINATION_BASE_URL/customer-details")
    suspend fun getCustomerDetails(@Query("offering_code") offeringCode: String): CustomerDetailsResponse

    /**
     * Takes no parameters; the reply is parsed straight into CustomerTfnStatus.
     */
    @GET("$ORIGINATION_BASE_URL/customer-tfn-status")
    suspend fun getCustomerTfnStatus(): CustomerTfnStatus

    @GET("$ORIGINATION_BASE_URL/encryption-policy")
    suspend fun getEncryptionPolicy(): EncryptionPolicy

    /**
     * A non-2xx reply comes back as a Response; the repository reads its error body.
     */
    @GET("$ORIGINATION_BASE_URL/settlement-accounts")
    suspend fun getSettlementAccounts(
        @Query("legal_entity_type") legalEntityType: String,
        @Query("offering_code") offeringCode: String,
    ): Response<SettlementAccountsResponse>

    /**
     * The password request is sent as the JSON body.
     */
    @POST("$ORIGINATION_BASE_URL/validate-password")
    suspend fun validatePassword(@Body request: OriginationPasswordRequest): OriginationValidatePasswordResponse
}
