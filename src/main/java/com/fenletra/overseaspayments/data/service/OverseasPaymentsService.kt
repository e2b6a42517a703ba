/*
 * Declares the Retrofit endpoints of the international money transfer API behind the overseas
 * payment flow. It covers lookups of countries, states, banks, branches, cities and payment
 * routes, plus rates and field requirements, daily limits, account pre-validation, a dry-run check
 * and payment submission. Every call is a suspend function returning the raw Response, so HTTP
 * error statuses come back for the caller to inspect, while network failures surface as
 * exceptions. All paths share one prefix followed by a version segment.
 */
package com.fenletra.overseaspayments.data.service

import com.fenletra.overseaspayments.data.model.BankBranchesResponse
import com.fenletra.overseaspayments.data.model.BanksResponse
import com.fenletra.overseaspayments.data.model.CitiesResponse
import com.fenletra.overseaspayments.data.model.CountriesResponse
import com.fenletra.overseaspayments.data.model.DryRunCheckRequestDto
import com.fenletra.overseaspayments.data.model.DryRunCheckResponseDto
import com.fenletra.overseaspayments.data.model.GetBranchesRequestDto
import com.fenletra.overseaspayments.data.model.GetDailyLimitsResponse
import com.fenletra.overseaspayments.data.model.GetDandelionIdRequestDto
import com.fenletra.overseaspayments.data.model.GetDandelionIdResponse
import com.fenletra.overseaspayments.data.model.GetRatesRequestDto
import com.fenletra.overseaspayments.data.model.GetRoutesResponse
import com.fenletra.overseaspayments.data.model.PreValRequestDto
import com.fenletra.overseaspayments.data.model.PreValResponseDto
import com.fenletra.overseaspayments.data.model.RatesAndFieldsResponse
import com.fenletra.overseaspayments.data.model.StatesResponse
import com.fenletra.overseaspayments.data.model.SubmitPaymentRequestDto
import com.fenletra.overseaspayments.data.model.SubmitPaymentResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Relative prefix with no leading slash, so each endpoint resolves under the base URL's path. It
 * is internal, so it is visible across the module.
 */
internal const val IMT_COMMON_PATH =
    "xapi/simple-money-movement/international-money-transfer"

internal interface OverseasPaymentsService {
    @POST("$IMT_COMMON_PATH/v1/imt-redirect")
    suspend fun getDandelionId(@Body request: GetDandelionIdRequestDto): Response<GetDandelionIdResponse>

    @POST("$IMT_COMMON_PATH/v1/fxRate")
    suspend fun getRates(@Body request: GetRatesRequestDto): Response<RatesAndFieldsResponse>

    @POST("$IMT_COMMON_PATH/v1/account-validation")
    suspend fun validateAccountDetails(@Body request: PreValRequestDto): Response<PreValResponseDto>

    @POST("$IMT_COMMON_PATH/v1/submit-payment")
    suspend fun submitPayment(@Body request: SubmitPaymentRequestDto): Response<SubmitPaymentResponseDto>

    @GET("$IMT_COMMON_PATH/v1/limits")
    suspend fun getDailyLimits(): Response<GetDailyLimitsResponse>

    @POST("$IMT_COMMON_PATH/v1/dry-run-check")
    suspend fun dryRunCheck(@Body request: DryRunCheckRequestDto): Response<DryRunCheckResponseDto>

    /**
     * The country code fills the path segment. Retrofit URL-encodes path values by default, so
     * reserved characters in the code are escaped rather than adding segments.
     */
    @GET("$IMT_COMMON_PATH/v1/countries/{countryCode}/payment-info")
    suspend fun getRoutes(@Path("countryCode") countryCode: String): Response<GetRoutesResponse>

    @GET("$IMT_COMMON_PATH/v1/countries")
    suspend fun getCountries(): Response<CountriesResponse>

    @GET("$IMT_COMMON_PATH/v1/countries/{countryCode}/states")
    suspend fun getStates(@Path("countryCode") countryCode: String?): Response<StatesResponse>

    @GET("$IMT_COMMON_PATH/v1/countries/{countryCode}/banks")
    suspend fun getBanks(@Path("countryCode") countryCode: String?): Response<BanksResponse>

    @POST("$IMT_COMMON_PATH/v1/searchBranch")
    suspend fun getBranches(@Body request: GetBranchesRequestDto): Response<BankBranchesResponse>

    /**
     * Both codes fill nested segments in the order country, then state, so the cities returned are
     * scoped to one state of one country.
     */
    @GET("$IMT_COMMON_PATH/v1/countries/{countryCode}/states/{stateCode}/cities")
    suspend fun getCities(
        @Path("countryCode") countryCode: String?,
        @Path("stateCode") stateCode: String?
    ): Response<CitiesResponse>

    /**
     * Takes the same request DTO and returns the same response type as getRates, only at another
     * endpoint, so one request and response model serves both calls.
     */
    @POST("$IMT_COMMON_PATH/v1/additional-payment-info")
    suspend fun getAdditionalPaymentInfo(@Body request: GetRatesRequestDto): Response<RatesAndFieldsResponse>
}
