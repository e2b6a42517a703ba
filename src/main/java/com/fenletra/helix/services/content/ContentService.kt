/*
 * Declares the Retrofit calls for content copy and targeted offers. Most calls post a request body
 * to the one get-content path and differ only in the type the response body is converted into, so
 * the body, not the URL, picks which content comes back. Targeted content, multiple targeted
 * content and feedback go to their own paths. Calls return RxJava 2 Observable, Single or
 * Completable, which needs an RxJava 2 call adapter on the Retrofit instance. No request is sent
 * until the returned stream is subscribed.
 */
package com.fenletra.helix.services.content

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import com.fenletra.digitalplatform.services.accountmanage.HomeLoanMaintenanceContent
import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceContent
import com.fenletra.digitalplatform.services.cardlesscash.CardlessCashReceiptContent
import com.fenletra.digitalplatform.services.homein.HomeInContentResponse
import com.fenletra.digitalplatform.services.homein.HomeInExperimentContentResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentContentResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantContentResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderContentResponse
import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContentResponse
import com.fenletra.digitalplatform.services.personalloan.model.IncreasePersonalLoanContent
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsCopyDto
import com.fenletra.digitalplatform.services.supportpriority.ConfirmContent
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsContentResponse
import com.fenletra.helix.services.travel.TravelInsuranceNotEligibleCopy
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.HelpContentResponse
import com.fenletra.netbank.data.productorigination.dto.OriginationCopy
import com.fenletra.netbank.feature.essuperguaranteeshare.model.SuperGuaranteeNotificationContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.welcome.model.WelcomeCopy
import com.fenletra.statements.data.api.model.AutoPayInfo

/**
 * Every content call posts to this one endpoint; the request body names the content node.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

/**
 * Used with a Completable below, so no response body is converted; completion only signals that
 * the post returned a successful status.
 */
private const val SUBMIT_TARGET_FEEDBACK = "/Neon/Apps/ESD.Content.Services/v1/App/content/submit-target-feedback"

/**
 * Like the other paths this starts with a slash, so Retrofit resolves it against the host of the
 * base URL and drops any path the base URL carries.
 */
private const val GET_TARGETED_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-targeted-content"

private const val GET_MULTIPLE_TARGETED_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-multiple-targeted-content"

/**
 * Retrofit service for the content management (CMS) endpoints shared across features.
 */
interface ContentService {

    /**
     * An Observable from a Retrofit call emits at most one converted body and then completes; a
     * non-2xx status arrives as an HttpException error instead of a value.
     */
    @POST(GET_CONTENT)
    fun getAppVersionPageCopy(@Body cmsRequest: CmsRequest): Observable<CmsResponse<AppVersionPageCopy>>

    @POST(GET_CONTENT)
    fun getBlacklist(@Body cmsRequest: CmsRequest): Single<CmsResponse<Blacklist>>

    @POST(GET_CONTENT)
    fun getWelcomeMsg(@Body cmsRequest: CmsRequest): Observable<CmsResponse<WelcomeMsg>>

    @POST(GET_CONTENT)
    fun getProductCatalogue(@Body cmsRequest: CmsRequest): Observable<CmsResponse<ProductCategory>>

    @POST(GET_CONTENT)
    fun getProducts(@Body cmsRequest: CmsRequest): Observable<CmsResponse<ApplyProduct>>

    @POST(GET_CONTENT)
    fun getCampaignInfo(@Body cmsRequest: CmsRequest): Observable<CmsResponse<CampaignInfo>>

    /**
     * Fallback offer content comes through plain get-content as a CmsResponse holding one
     * TargetedOffer, not through the targeted-content paths that getLocationContent uses.
     */
    @POST(GET_CONTENT)
    fun getTargetedOfferFallbackContent(@Body cmsRequest: CmsRequest): Observable<CmsResponse<TargetedOffer>>

    /**
     * The Completable carries no value; callers learn only whether the feedback post succeeded or
     * failed.
     */
    @POST(SUBMIT_TARGET_FEEDBACK)
    fun submitTargetFeedback(@Body targetFeedbackRequest: TargetFeedbackRequest): Completable

    /**
     * Takes the same LocationContentRequest body as getMultipleLocationContent, but posts to the
     * single-location path and converts into a different response type.
     */
    @POST(GET_TARGETED_CONTENT)
    fun getLocationContent(@Body request: LocationContentRequest): Observable<GetTargetedContentResponse>

    @POST(GET_MULTIPLE_TARGETED_CONTENT)
    fun getMultipleLocationContent(@Body request: LocationContentRequest): Observable<GetMultipleTargetedContentResponse>

    @POST(GET_CONTENT)
    fun getQuestionnaire(@Body cmsRequest: CmsRequest): Single<CmsResponse<Questionnaire>>

    @POST(GET_CONTENT)
    fun getTravelMenu(@Body cmsRequest: CmsRequest): Single<CmsResponse<TravelMenu>>

    @POST(GET_CONTENT)
    fun getDocumentUploadChecklistContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<DocumentUploadChecklistContentResource>>

    @POST(GET_CONTENT)
    fun getTravelInsuranceNotEligibleCopy(@Body cmsRequest: CmsRequest):
            Single<CmsResponse<TravelInsuranceNotEligibleCopy>>

    @POST(GET_CONTENT)
    fun getTokenisedCardResources(@Body cmsRequest: CmsRequest): Single<CmsResponse<TokenisedCardResourceDto>>

    @POST(GET_CONTENT)
    fun getSuperGuaranteeNotificationContent(@Body cmsRequest: CmsRequest):
            Single<CmsResponse<SuperGuaranteeNotificationContent>>

    @POST(GET_CONTENT)
    fun getRecurringPaymentCopyResponse(@Body cmsRequest: CmsRequest): Single<CmsResponse<RecurringPaymentsCopyDto>>

    @POST(GET_CONTENT)
    fun getRedrawTransferWarningContent(@Body cmsRequest: CmsRequest):
            Single<CmsResponse<HomeLoanRedrawWarningContentResponse>>

    @POST(GET_CONTENT)
    fun getHomeLoanRedrawBreakdownContent(@Body cmsRequest: CmsRequest):
            Single<CmsResponse<HomeLoanBreakdownContentResponse>>

    @POST(GET_CONTENT)
    fun getIncreasePersonalLoanContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<IncreasePersonalLoanContent>>

    @POST(GET_CONTENT)
    fun getHomeLoanMaintenanceContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<HomeLoanMaintenanceContent>>

    @POST(GET_CONTENT)
    fun getAutopayContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<AutoPayInfo>>

    @POST(GET_CONTENT)
    fun getAiaInsuranceContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<AiaInsuranceContent>>

    @POST(GET_CONTENT)
    fun getCardlessCashReceiptContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<CardlessCashReceiptContent>>

    @POST(GET_CONTENT)
    fun getSupportPriorityContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<ConfirmContent>>

    @POST(GET_CONTENT)
    fun getCollectionsOptionsContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<CollectionsOptions>>

    @POST(GET_CONTENT)
    fun getCollectionsPostPaymentOptionsContent(@Body cmsRequest: CmsRequest):
            Single<CmsResponse<CollectionsPostPaymentOptions>>

    @POST(GET_CONTENT)
    fun getCreditCardOverlimitOptionsContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<CreditCardOverlimitContentDto>>

    @POST(GET_CONTENT)
    fun getPromiseToPayContent(@Body cmsRequest: CmsRequest): Single<CmsResponse<PromiseToPayContent>>

    /**
     * Unlike the calls above, this and most calls below convert the whole body into their type
     * directly rather than inside a CmsResponse, so that type must match the full JSON body.
     */
    @POST(GET_CONTENT)
    fun getLoyaltyCardsContent(@Body cmsRequest: CmsRequest): Single<LoyaltyCardsContentResponse>

    /**
     * Posts a CQ5CopyRequest instead of a CmsRequest to the same path; for these calls the request
     * type is the only difference on the sending side.
     */
    @POST(GET_CONTENT)
    fun getSecurityCheckupCopy(@Body cmsRequest: CQ5CopyRequest): Single<SecurityCheckupContent>

    @POST(GET_CONTENT)
    fun getForcePasswordChangeCopy(@Body cmsRequest: CmsRequest): Single<CmsResponse<ForcePasswordChangeCopy>>

    @POST(GET_CONTENT)
    fun getWelcomeCopy(@Body cmsRequest: CQ5CopyRequest): Observable<WelcomeCopy>

    @POST(GET_CONTENT)
    fun getOriginationCopy(@Body cmsRequest: CQ5CopyRequest): Observable<OriginationCopy>

    /**
     * Wrapping in Response makes the Single succeed for any HTTP status, so the caller must check
     * isSuccessful and may get a null body; only network or conversion failures error the stream.
     */
    @POST(GET_CONTENT)
    fun getHelpContent(@Body cmsRequest: CQ5CopyRequest): Single<Response<HelpContentResponse>>

    @POST(GET_CONTENT)
    fun getPasswordManagementContent(@Body cmsRequest: CQ5CopyRequest):
            Single<Response<PasswordManagementContentResponse>>

    @POST(GET_CONTENT)
    fun getHomeInCopy(@Body cmsRequest: CQ5CopyRequest): Single<HomeInContentResponse>

    @POST(GET_CONTENT)
    fun getHomeInExperimentCopy(@Body cmsRequest: CQ5CopyRequest): Single<HomeInExperimentContentResponse>

    /**
     * The three merchant calls share the request type and the path and differ only in the response
     * type requested.
     */
    @POST(GET_CONTENT)
    fun getMerchantConsentCopy(@Body cmsRequest: CQ5CopyRequest):
            Single<MerchantConsentContentResponse>

    @POST(GET_CONTENT)
    fun getMerchantTokenisationCopy(@Body cmsRequest: CQ5CopyRequest):
            Single<MerchantContentResponse>

    @POST(GET_CONTENT)
    fun getMerchantTokenisationOrderCopy(@Body cmsRequest: CQ5CopyRequest):
            Single<MerchantOrderContentResponse>
}
