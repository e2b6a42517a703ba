/*
 * Gathers reward-program data from two remote services, a cache and a preferences store. The data
 * covers content pages, benefits and tiers, cashback accounts, the eligibility tracker and opt-out
 * content. Many calls ask YelloServiceSwitch on every invocation whether to use YelloService or
 * YelloServiceDhp, while the benefits lists go to YelloLockedDelegate. Several read methods look
 * in a YelloCache field first and call the network only on a miss, storing the body only when the
 * response is successful and non-null. Failures surface as Result.failure with
 * ReasonStatus.error(), or as null from the nullable-returning methods.
 */
package com.fenletra.yello.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.DataStorageV2
import com.fenletra.yello.data.CashbackAccountRequest
import com.fenletra.yello.data.CashbackAccountsResponse
import com.fenletra.yello.data.cache.YelloCache
import com.fenletra.yello.data.service.AboutContentResponse
import com.fenletra.yello.data.service.BenefitsResponse
import com.fenletra.yello.data.service.BenefitsTierResponse
import com.fenletra.yello.data.service.CashbackContentResponse
import com.fenletra.yello.data.service.OnboardingContentResponseV2
import com.fenletra.yello.data.service.OnboardingTileContentResponse
import com.fenletra.yello.data.service.OptOutContentResponse
import com.fenletra.yello.data.service.SettingsContentResponse
import com.fenletra.yello.data.service.SupplementaryContentResponse
import com.fenletra.yello.data.service.TabStructureContentResponse
import com.fenletra.yello.data.service.TrackerResponse
import com.fenletra.yello.data.service.WelcomeContentResponse
import com.fenletra.yello.data.service.YelloDetailsResponse
import com.fenletra.yello.data.service.YelloService
import com.fenletra.yello.data.service.YelloServiceDhp
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

/**
 * Dependencies are grouped as services, cache and storage, the service switch and the benefits
 * delegate; every public call below draws on one or more of these groups.
 */
internal class YelloRepository @Inject constructor(
    // 1. Services
    private val yelloService: YelloService,
    private val yelloServiceDhp: YelloServiceDhp,

    // 2. Caches/Storage
    private val yelloCache: YelloCache,
    @AppPreferencesStorage private val storage: DataStorageV2,

    // 3. Service Switcher
    private val yelloServiceSwitch: YelloServiceSwitch,

    // 4. Delegate for benefits calls
    private val yelloLockedDelegate: YelloLockedDelegate
) {

    /**
     * Wraps the path in a CQ5CopyRequest and returns the service result as is, with no cache,
     * switch or Result wrapping, so whatever the service call does on failure reaches the caller.
     */
    suspend fun getAboutContent(aemPath: String?): AboutContentResponse {
        val body = CQ5CopyRequest(aemPath)
        return yelloService.fetchAboutContent(body)
    }

    /**
     * Not cached, so every call goes to the network through whichever service the switch picks at
     * that moment.
     */
    suspend fun getBenefitDetails(benefitId: String): Result<YelloDetailsResponse, ReasonStatus> {
        val response: Response<YelloDetailsResponse> =
            if (yelloServiceSwitch.isYelloServiceDhpEnabled().not()) {
                yelloService.fetchBenefitDetails(benefitId)
            } else {
                yelloServiceDhp.fetchBenefitDetails(benefitId)
            }
        // Success needs both a 2xx status and a non-null body; a body on an unsuccessful response,
        // or a successful empty one, both become Result.failure.
        return response.body()?.takeIf { response.isSuccessful }?.let {
            Result.success(response.body(), ReasonStatus.empty())
        } ?: Result.failure(ReasonStatus.error())
    }

    /**
     * The delegate decides service choice and caching for the benefits list; this method only
     * forwards.
     */
    suspend fun getBenefits(): Result<BenefitsResponse, ReasonStatus> {
        return yelloLockedDelegate.getBenefits()
    }

    suspend fun getProfileBenefits(profileId: String): Result<BenefitsResponse, ReasonStatus> {
        return yelloLockedDelegate.getProfileBenefits(profileId)
    }

    /**
     * The cache is looked up by profileId, and a null profileId is its own entry, so the default
     * call and a profile call never share a cached tier.
     */
    suspend fun getBenefitsTier(
        profileId: String? = null,
        profileType: String? = null
    ): Result<BenefitsTierResponse, ReasonStatus> {
        return yelloCache.getBenefitsTier(profileId)?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: run {
            // The DHP service is used only when the switch is on and profileId is null; for
            // example, switch on with profileId "p1" still goes to yelloService. The DHP call
            // takes no arguments, so profileType is ignored on that path.
            val response: Response<BenefitsTierResponse> =
                if (yelloServiceSwitch.isYelloServiceDhpEnabled()
                    .not() or (profileId != null)
                ) {
                    yelloService.fetchBenefitsTier(profileId, profileType)
                } else {
                    yelloServiceDhp.fetchBenefitsTier()
                }
            response.body()?.takeIf { response.isSuccessful }?.let {
                // Only successful bodies are cached under the same profileId used for lookup, so a
                // failed call is retried on the next request.
                yelloCache.setBenefitsTier(it, profileId)
                Result.success(response.body(), ReasonStatus.empty())
            } ?: Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Shares the cache field with getBusinessOptOutContentLegacy, so whichever of the two fills it
     * first serves both, even though they fetch from different endpoints.
     */
    suspend fun getBusinessOptOutContent(): Result<OptOutContentResponse, ReasonStatus> {
        if (yelloCache.yelloForBusinessOptOutContentResponse != null) {
            return Result.success(
                yelloCache.yelloForBusinessOptOutContentResponse,
                ReasonStatus.empty()
            )
        }

        yelloService.fetchBusinessOptOutContent().run {
            return if (isSuccessful && body() != null) {
                yelloCache.yelloForBusinessOptOutContentResponse = body()
                Result.success(body(), ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * Cashback accounts are never cached; the switch is read on each call.
     */
    suspend fun getCashbackAccounts(): Result<CashbackAccountsResponse, ReasonStatus> {
        val response: Response<CashbackAccountsResponse> =
            if (yelloServiceSwitch.isYelloServiceDhpEnabled().not()) {
                yelloService.fetchCashbackAccounts()
            } else {
                yelloServiceDhp.fetchCashbackAccounts()
            }
        return response.body()?.takeIf { response.isSuccessful }?.let {
            Result.success(response.body(), ReasonStatus.empty())
        } ?: Result.failure(ReasonStatus.error())
    }

    /**
     * Returns the cached content when present; otherwise returns null on any failed or empty
     * response and leaves the cache empty for a later retry.
     */
    suspend fun getCashbackContent(): CashbackContentResponse? {
        yelloCache.cashbackContent?.let {
            return it
        } ?: run {
            yelloService.fetchCashbackContent().run {
                return if (isSuccessful && body() != null) {
                    yelloCache.cashbackContent = body()
                    body()
                } else {
                    null
                }
            }
        }
    }

    /**
     * The switch is consulted only on a cache miss, so once a tracker is cached it is returned
     * regardless of later switch changes.
     */
    suspend fun getEligibilityTracker(): TrackerResponse? {
        yelloCache.trackerResponse?.let {
            return it
        } ?: run {
            val response: Response<TrackerResponse> =
                if (yelloServiceSwitch.isYelloServiceDhpEnabled().not()) {
                    yelloService.fetchEligibilityTracker()
                } else {
                    yelloServiceDhp.fetchEligibilityTracker()
                }
            // Caches and returns the body only for a successful, non-null response; any other
            // outcome falls through to null.
            return response.body()?.takeIf { response.isSuccessful }?.let { trackerResponse ->
                yelloCache.trackerResponse = trackerResponse
                trackerResponse
            }
        }
    }

    /**
     * Not cached; each call refetches, with the same success rule as the other Result-returning
     * methods.
     */
    suspend fun getOnboardingContentV2(aemPath: String?): Result<OnboardingContentResponseV2, ReasonStatus> {
        val request = CQ5CopyRequest(aemPath)
        return yelloService.fetchOnboardingContentV2(request).run {
            if (isSuccessful && body() != null) {
                Result.success(body(), ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * Returned straight from the service with no Result wrapping or cache.
     */
    suspend fun getOnboardingTileContent(aemPath: String?): OnboardingTileContentResponse {
        val request = CQ5CopyRequest(aemPath)
        return yelloService.fetchOnboardingTileContent(request)
    }

    /**
     * The business branch uses the legacy business fetch, not getBusinessOptOutContent, though
     * both read and write the same cache field.
     */
    suspend fun getOptOutContent(isBusiness: Boolean): Result<OptOutContentResponse, ReasonStatus> {
        return if (isBusiness) {
            getBusinessOptOutContentLegacy()
        } else {
            getRetailOptOutContent()
        }
    }

    /**
     * Retail opt-out content has its own cache field, separate from the business one, so the two
     * never overwrite each other.
     */
    suspend fun getRetailOptOutContent(): Result<OptOutContentResponse, ReasonStatus> {
        if (yelloCache.optOutContentResponse != null) {
            return Result.success(yelloCache.optOutContentResponse, ReasonStatus.empty())
        } else {
            yelloService.fetchOptOutContent().run {
                return if (isSuccessful && body() != null) {
                    yelloCache.optOutContentResponse = body()
                    Result.success(body(), ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
        }
    }

    /**
     * Returned straight from the service, like the about and tile content.
     */
    suspend fun getSettingsContent(aemPath: String?): SettingsContentResponse {
        val request = CQ5CopyRequest(aemPath)
        return yelloService.fetchSettingsContent(request)
    }

    /**
     * Business and retail content use separate cache fields; null means the fetch failed or
     * returned no body.
     */
    suspend fun getSupplementaryContent(businessProfileEnabled: Boolean): SupplementaryContentResponse? {
        return if (businessProfileEnabled) {
            businessSupplementaryContentResponse()
        } else {
            retailSupplementaryContentResponse()
        }
    }

    /**
     * Same routing as supplementary content, with its own pair of cache fields.
     */
    suspend fun getTabStructureContent(businessProfileEnabled: Boolean): TabStructureContentResponse? {
        return if (businessProfileEnabled) {
            businessContentStructureResponse()
        } else {
            retailContentStructureResponse()
        }
    }

    /**
     * Not cached; every call goes to yelloService regardless of the switch.
     */
    suspend fun getWelcomeContent(aemPath: String?): Result<WelcomeContentResponse, ReasonStatus> {
        val request = CQ5CopyRequest(aemPath)
        return yelloService.fetchWelcomeContent(request).run {
            if (isSuccessful && body() != null) {
                Result.success(body(), ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * A missing stored value reads as false, so a fresh install shows the welcome view.
     */
    fun getWelcomeViewShown(): Boolean {
        return storage.get(WELCOME_VIDEO_SHOWN, Boolean::class) ?: false
    }

    fun getWelcomeViewShownForBusiness(): Boolean {
        return storage.get(WELCOME_FLOW_BUSINESS_SHOWN, Boolean::class) ?: false
    }

    /**
     * Reads the cache flag only and makes no network call.
     */
    fun isOptedOut(): Boolean = yelloCache.optedOut

    fun isOptedOutFromYelloForBusiness(): Boolean = yelloCache.optedOutFromYelloForBusiness

    /**
     * The switch test is written the other way round from the other methods, but the mapping is
     * the same: DHP when enabled, yelloService otherwise.
     */
    suspend fun postCashbackAccounts(selectedAccount: CashbackAccountRequest): Result<Void, ReasonStatus> {
        try {
            val response: Response<Void> =
                if (yelloServiceSwitch.isYelloServiceDhpEnabled()) {
                    yelloServiceDhp.postCashbackAccounts(selectedAccount)
                } else {
                    yelloService.postCashbackAccounts(selectedAccount)
                }
            return if (response.isSuccessful) {
                // The inner return yields the same value the outer return would.
                return Result.success(ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            // Any exception from the call is logged and swallowed, falling through to the failure
            // result below; this is the only method here that catches exceptions.
            Timber.tag("Update cashback exception").w(e)
        }
        return Result.failure(ReasonStatus.error())
    }

    /**
     * Unlike postCashbackAccounts there is no try, so exceptions from the service call reach the
     * caller.
     */
    suspend fun postOnboardingStatus(): Result<Void, ReasonStatus> {
        val response: Response<Void> = if (!yelloServiceSwitch.isYelloServiceDhpEnabled()) {
            yelloService.postOnboardingStatus()
        } else {
            yelloServiceDhp.postOnboardingStatus()
        }
        return if (response.isSuccessful) {
            Result.success(ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Persists under WELCOME_VIDEO_SHOWN, the same key getWelcomeViewShown reads.
     */
    fun setWelcomeViewShown(shownStatus: Boolean) {
        storage.set(WELCOME_VIDEO_SHOWN, shownStatus)
    }

    fun setWelcomeViewShownForBusiness(shownStatus: Boolean) {
        storage.set(WELCOME_FLOW_BUSINESS_SHOWN, shownStatus)
    }

    /**
     * The four private content helpers share one pattern: return the cached value, otherwise
     * fetch, cache only a successful non-null body, and return null on failure.
     */
    private suspend fun businessContentStructureResponse(): TabStructureContentResponse? {
        val cachedContent = yelloCache.businessContentStructure
        if (cachedContent != null) {
            return cachedContent
        }

        val contentResponse = yelloService.fetchBusinessContentStructure()
        val body = contentResponse.body()
        if (contentResponse.isSuccessful && body != null) {
            yelloCache.businessContentStructure = body
            return body
        }

        return null
    }

    private suspend fun businessSupplementaryContentResponse(): SupplementaryContentResponse? {
        val cachedContent = yelloCache.businessSupplementaryContent
        if (cachedContent != null) {
            return cachedContent
        }

        val contentResponse = yelloService.fetchBusinessSupplementaryContent()
        val body = contentResponse.body()
        if (contentResponse.isSuccessful && body != null) {
            yelloCache.businessSupplementaryContent = body
            return body
        }

        return null
    }

    /**
     * Fetches from the legacy endpoint but fills the same cache field as getBusinessOptOutContent.
     */
    private suspend fun getBusinessOptOutContentLegacy(): Result<OptOutContentResponse, ReasonStatus> {
        if (yelloCache.yelloForBusinessOptOutContentResponse != null) {
            return Result.success(
                yelloCache.yelloForBusinessOptOutContentResponse,
                ReasonStatus.empty()
            )
        }

        yelloService.fetchBusinessOptOutContentLegacy().run {
            return if (isSuccessful && body() != null) {
                yelloCache.yelloForBusinessOptOutContentResponse = body()
                Result.success(body(), ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * Retail counterpart of businessContentStructureResponse, using fetchContentStructure and its
     * own cache field.
     */
    private suspend fun retailContentStructureResponse(): TabStructureContentResponse? {
        val cachedContent = yelloCache.retailContentStructure
        if (cachedContent != null) {
            return cachedContent
        }

        val contentResponse = yelloService.fetchContentStructure()
        val body = contentResponse.body()
        if (contentResponse.isSuccessful && body != null) {
            yelloCache.retailContentStructure = body
            return body
        }

        return null
    }

    /**
     * Retail counterpart of businessSupplementaryContentResponse, using fetchSupplementaryContent.
     */
    private suspend fun retailSupplementaryContentResponse(): SupplementaryContentResponse? {
        val cachedContent = yelloCache.retailSupplementaryContent
        if (cachedContent != null) {
            return cachedContent
        }

        val contentResponse = yelloService.fetchSupplementaryContent()
        val body = contentResponse.body()
        if (contentResponse.isSuccessful && body != null) {
            yelloCache.retailSupplementaryContent = body
            return body
        }

        return null
    }

    /**
     * Storage keys for the retail and business welcome flags; changing either value would make
     * previously stored flags read as false.
     */
    companion object {

        const val WELCOME_VIDEO_SHOWN = "WelcomeVideoShown"

        const val WELCOME_FLOW_BUSINESS_SHOWN = "WelcomeFlowBusinessShown"
    }
}
