/*
 * Declares the Retrofit endpoints the Yello feature uses for the loyalty hub and the content
 * service; Retrofit generates the implementation, and each suspend method makes one HTTP call. The
 * loyalty-hub calls read or post cashback accounts, benefits, tiers and eligibility. Every content
 * call posts a CQ5CopyRequest to the same content URL, and the node path inside that request
 * decides which document comes back. Most methods return Response, so callers check the status
 * themselves.
 */
package com.fenletra.yello.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.yello.data.CashbackAccountRequest
import com.fenletra.yello.data.CashbackAccountsResponse

import retrofit2.Response

internal interface YelloService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than the host root.
     */
    @GET("retail/loyaltyhub.edge/v1/accounts/cashback-accounts")
    suspend fun fetchCashbackAccounts(): Response<CashbackAccountsResponse>

    /**
     * Response<Void> discards any body, so callers can only inspect the status code and headers.
     */
    @POST("retail/loyaltyhub.edge/v1/accounts/cashback-account")
    suspend fun postCashbackAccounts(
        @Body contentRequest: CashbackAccountRequest
    ): Response<Void>

    /**
     * Every content method shares this URL, and the response type each one declares is what Gson
     * maps the returned document into. The default body requests the cashback node, so callers
     * normally pass nothing.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchCashbackContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = CASHBACK_CONTENT_AEM_PATH
        )
    ): Response<CashbackContentResponse>

    @GET("retail/loyaltyhub.edge/v1/eligibility/tracker")
    suspend fun fetchEligibilityTracker(): Response<TrackerResponse>

    @GET("retail/loyaltyhub.edge/v1/benefits")
    suspend fun fetchBenefits(): Response<BenefitsResponse>

    /**
     * Retrofit percent-encodes profileId into the path, so a value containing a slash stays a
     * single segment.
     */
    @GET("retail/loyaltyhub.edge/v1/customer/profile/{profileId}/benefits")
    suspend fun fetchProfileBenefits(
        @Path("profileId") profileId: String
    ): Response<BenefitsResponse>

    @SuppressWarnings("unused")
    @POST("retail/loyaltyhub.edge/v1/onboarding")
    suspend fun postOnboardingStatus(): Response<Void>

    /**
     * Both headers default to null, and Retrofit leaves out a header whose value is null, so a
     * call with no arguments sends neither profile header.
     */
    @GET("retail/loyaltyhub.edge/v1/benefits/tier")
    suspend fun fetchBenefitsTier(
        @Header(PROFILE_ID_HEADER_KEY) profileId: String? = null,
        @Header(PROFILE_TYPE_HEADER_KEY) profileType: String? = null
    ): Response<BenefitsTierResponse>

    /**
     * There is no default body here, so the caller must supply the node path.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchOnboardingContentV2(
        @Body contentRequest: CQ5CopyRequest
    ): Response<OnboardingContentResponseV2>

    @GET("retail/loyaltyhub.edge/v1/benefits/{id}/details")
    suspend fun fetchBenefitDetails(
        @Path("id") benefitId: String
    ): Response<YelloDetailsResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchOptOutContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = OPT_OUT_CONTENT_AEM_PATH
        )
    ): Response<OptOutContentResponse>

    /**
     * Because this method returns the body type instead of Response, Retrofit throws an
     * HttpException on a non-2xx status. Callers must catch that exception rather than check
     * isSuccessful, and the same holds for fetchOnboardingTileContent and fetchAboutContent.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchSettingsContent(
        @Body contentRequest: CQ5CopyRequest
    ): SettingsContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchOnboardingTileContent(
        @Body contentRequest: CQ5CopyRequest
    ): OnboardingTileContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchWelcomeContent(
        @Body contentRequest: CQ5CopyRequest
    ): Response<WelcomeContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchContentStructure(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = CONTENT_STRUCTURE_AEM_PATH
        )
    ): Response<TabStructureContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchSupplementaryContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = SUPPLEMENTARY_CONTENT_AEM_PATH
        )
    ): Response<SupplementaryContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchBusinessContentStructure(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = CONTENT_STRUCTURE_BUSINESS_AEM_PATH
        )
    ): Response<TabStructureContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchBusinessSupplementaryContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = SUPPLEMENTARY_CONTENT_BUSINESS_AEM_PATH
        )
    ): Response<SupplementaryContentResponse>

    /**
     * The business opt-out content sits at two node paths, and this method and the legacy one
     * below differ only in which constant they default to.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchBusinessOptOutContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = OPT_OUT_CONTENT_YELLO_FOR_BUSINESS_AEM_PATH
        )
    ): Response<OptOutContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchBusinessOptOutContentLegacy(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            contentNodePath = OPT_OUT_CONTENT_YELLO_FOR_BUSINESS_AEM_PATH_LEGACY
        )
    ): Response<OptOutContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun fetchAboutContent(@Body contentRequest: CQ5CopyRequest): AboutContentResponse

    /**
     * These paths and header names are private, so they are reachable only through the default
     * arguments above; changing one changes what every caller sends by default.
     */
    private companion object {
        const val PROFILE_ID_HEADER_KEY = "X-Profile-Id"
        const val PROFILE_TYPE_HEADER_KEY = "X-Profile-Type"

        const val OPT_OUT_CONTENT_AEM_PATH =
            "content/api/app/icp/optout_action_result.jsoncnt.json"

        const val OPT_OUT_CONTENT_YELLO_FOR_BUSINESS_AEM_PATH =
            "content/api/app/yello/business/optout_action_result.jsoncnt.json"

        const val OPT_OUT_CONTENT_YELLO_FOR_BUSINESS_AEM_PATH_LEGACY =
            "content/api/app/yello/y4b_optout_action_result.jsoncnt.json"

        const val SUPPLEMENTARY_CONTENT_AEM_PATH =
            "content/api/app/yello/common/supplementary/hub/content.jsoncnt.json"

        const val SUPPLEMENTARY_CONTENT_BUSINESS_AEM_PATH =
            "content/api/app/yello/business/supplementary/hub/content.jsoncnt.json"

        const val CONTENT_STRUCTURE_AEM_PATH =
            "content/api/app/yello/common/contentstructure.jsoncnt.json"

        const val CONTENT_STRUCTURE_BUSINESS_AEM_PATH =
            "content/api/app/yello/business/contentstructure.jsoncnt.json"

        const val CASHBACK_CONTENT_AEM_PATH =
            "content/api/app/yello/common/cashback.jsoncnt.json"
    }
}
