/*
 * Declares the Retrofit calls behind the in-life home hub: loan, offset and property endpoints
 * under retail/homehubinlife, plus several content fetches that all POST to one content-service
 * URL. The content methods differ only by the contentNodePath in their default ContentRequest
 * body. Callers invoke them with no arguments, and the file-private path constants pick the
 * content node. Every method is a suspend function, so Retrofit returns the decoded body directly
 * and throws, instead of returning, on a non-2xx status.
 */
package com.fenletra.homehubinlife.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.homehubinlife.data.dto.LoanDetailsResponse
import com.fenletra.homehubinlife.data.dto.LoanEligibilityResponse
import com.fenletra.homehubinlife.data.dto.LoansResponse
import com.fenletra.homehubinlife.data.dto.OffsetAccountsResponse
import com.fenletra.homehubinlife.data.dto.OffsetDetailsResponse
import com.fenletra.homehubinlife.data.dto.PropertiesResponse
import com.fenletra.homehubinlife.data.dto.PropertyMarketValueResponse
import com.fenletra.homehubinlife.data.dto.PropertyRiskRatingsResponse
import com.fenletra.homehubinlife.data.dto.PropertyValuationRequest
import com.fenletra.homehubinlife.data.dto.PropertyValuationsResponse
import com.fenletra.homehubinlife.data.dto.content.ContentRequest
import com.fenletra.homehubinlife.data.dto.content.EquityInfoResponse
import com.fenletra.homehubinlife.data.dto.content.HazardRiskInfoResponse
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingInfoResponse
import com.fenletra.homehubinlife.data.dto.content.MyPropertiesResponse
import com.fenletra.homehubinlife.data.dto.content.PropertyInfoResponse

interface HomeHubInLifeService {

    /**
     * Shares its URL with the other content methods; a caller-supplied ContentRequest would fetch
     * whatever node it names but still be decoded as MyPropertiesResponse.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getMyPropertiesContent(
        @Body contentRequest: ContentRequest =
            ContentRequest(contentNodePath = IN_LIFE_MY_PROPERTIES_CONTENT)
    ): MyPropertiesResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getPropertyInfoContent(
        @Body contentRequest: ContentRequest =
            ContentRequest(contentNodePath = IN_LIFE_PROPERTY_INFO_CONTENT)
    ): PropertyInfoResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getEquityInfoContent(
        @Body contentRequest: ContentRequest =
            ContentRequest(contentNodePath = IN_LIFE_EQUITY_INFO_CONTENT)
    ): EquityInfoResponse

    /**
     * The account numbers go as a JSON array in the body. includeOnboardingDetails is non-null, so
     * it is always sent, and a default call ends in ?includeOnboardingDetails=false.
     */
    @POST("retail/homehubinlife/loan-details")
    suspend fun getLoanDetails(
        @Body accountNumbers: List<String>,
        @Query("includeOnboardingDetails") includeOnboardingDetails: Boolean = false
    ): LoanDetailsResponse

    @GET("retail/homehubinlife/loans")
    suspend fun getLoans(): LoansResponse

    @GET("retail/homehubinlife/onboarding/eligible-loans")
    suspend fun getLoanEligibility(): LoanEligibilityResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getLoanOnboardingInfoContent(
        @Body contentRequest: ContentRequest =
            ContentRequest(contentNodePath = IN_LIFE_LOAN_ONBOARDING_INFO_CONTENT)
    ): LoanOnboardingInfoResponse

    /**
     * Unlike the other paths this one starts with a slash, which makes Retrofit resolve it from
     * the host root instead of appending it to any path in the base URL.
     */
    @GET("/retail/homehubinlife/offsets/eligible-offsets")
    suspend fun getEligibleOffsetAccounts(): OffsetAccountsResponse

    @POST("retail/homehubinlife/offsets/offset-details")
    suspend fun getOffsetDetails(@Body accountNumbers: List<String>): OffsetDetailsResponse

    /**
     * The flag is always sent, as includePhoto=true unless the caller passes false.
     */
    @GET("retail/homehubinlife/properties")
    suspend fun getProperties(
        @Query("includePhoto") includePhoto: Boolean = true,
    ): PropertiesResponse

    /**
     * Retrofit places addressId into the path segment and URL-encodes it, since the Path is not
     * marked encoded.
     */
    @GET("retail/homehubinlife/properties/insights/valuation/addressId/{addressId}")
    suspend fun getPropertyMarketValue(@Path("addressId") addressId: String): PropertyMarketValueResponse

    @POST("retail/homehubinlife/properties/insights/valuations")
    suspend fun getPropertyValuations(@Body request: List<PropertyValuationRequest>): PropertyValuationsResponse

    /**
     * Sends the gnafIds as a plain JSON array of strings in the request body.
     */
    @POST("retail/homehubinlife/properties/insights/risk-ratings")
    suspend fun getPropertyRiskRatings(@Body gnafIds: List<String>): PropertyRiskRatingsResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getHazardRiskInfoContent(
        @Body contentRequest: ContentRequest =
            ContentRequest(contentNodePath = IN_LIFE_NATURAL_HAZARD_CONTENT)
    ): HazardRiskInfoResponse
}

/**
 * File-private node paths, used only as the default bodies of the content methods above; pointing
 * a method at another node means changing its string here.
 */
private const val IN_LIFE_EQUITY_INFO_CONTENT =
    "content/api/common/Home-Loans/homehubinlife/equityinfo/v1-0.jsoncnt.json"

private const val IN_LIFE_LOAN_ONBOARDING_INFO_CONTENT =
    "content/api/common/Home-Loans/homehubinlife/loanonboardinginfo/v1-0.jsoncnt.json"

private const val IN_LIFE_MY_PROPERTIES_CONTENT =
    "content/api/common/Home-Loans/homehubinlife/Content/v1-0.jsoncnt.json"

private const val IN_LIFE_PROPERTY_INFO_CONTENT =
    "content/api/common/Home-Loans/homehubinlife/propertyandloaninfo/v1-0.jsoncnt.json"

private const val IN_LIFE_NATURAL_HAZARD_CONTENT =
    "content/api/common/Home-Loans/homehubinlife/detailedsustainabilityinfo/v1-0.jsoncnt.json"
