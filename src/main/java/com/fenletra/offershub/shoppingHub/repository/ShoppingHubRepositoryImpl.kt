/*
 * Implements the shopping hub repository by putting ShoppingHubCache in front of two remote
 * services and app preferences. Content lookups check an in-memory cache field first and call the
 * service only on a miss. They store a body only when the response is successful and non-null.
 * Most service calls are turned into a Result success or a generic error ReasonStatus. Opt-in
 * status lives in the cache and is written by the eligibility, opt-in and opt-out calls, while
 * onboarding flags are stored under two literal preference keys. The dashboard tile uses the
 * cache's time-limited persisted copy and falls back to an Rx network call.
 */
package com.fenletra.offershub.shoppinghub.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import com.fenletra.offershub.shoppinghub.service.ShoppingHubContentService
import com.fenletra.offershub.shoppinghub.service.ShoppingHubService
import com.fenletra.offershub.shoppinghub.service.model.ContentRequest
import com.fenletra.offershub.shoppinghub.service.model.Eligibility
import com.fenletra.offershub.shoppinghub.service.model.EligibleCardsResponse
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferenceUpdateRequest
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferencesResponse
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import com.fenletra.offershub.shoppinghub.service.model.OnboardingContentResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent
import com.fenletra.offershub.shoppinghub.service.model.TileDetailsResponse
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibility
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibilityMapper
import com.fenletra.offershub.shoppinghub.service.model.hub.content.ActivityHistory
import com.fenletra.offershub.shoppinghub.service.model.hub.content.HubContentResponse
import com.fenletra.storage.DataStorage
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

private const val SHOPPING_HUB_V1_CONTENT_AEM_PATH = "fenletra-app/shopping-deals/v2-0/content.js"
private const val SHOPPING_HUB_ONBOARDING_EXPERIENCE = "ShoppingHubOnboardingExperience"
private const val OFFERS_HUB_CONTENT_AEM_PATH = "content/api/app/rewards-hub.jsoncnt.json"
private const val HUB_SECTIONS_CONTENT_AEM_PATH = "content/api/app/rewards-hub/hub-sections.jsoncnt.json"
private const val SHOPPING_DEAL_USER_NEW_TO_EXPERIENCE = "ShoppingDealUserNewToExperience"
private const val ONBOARDING_CONTENT_AEM_PATH = "content/api/app/rewards-hub/onboarding.jsoncnt.json"

internal class ShoppingHubRepositoryImpl(
    private val appPreferences: DataStorage,
    private val contentService: ShoppingHubContentService,
    private val shoppingHubService: ShoppingHubService,
    private val shoppingHubCache: ShoppingHubCache,
) : ShoppingHubRepository {

    /**
     * Null when hub content can't be fetched or carries no activityHistory; it shares the cached
     * hub content with getHubContent.
     */
    override suspend fun getActivityContent(): ActivityHistory? = getHubContent()?.activityHistory

    override suspend fun getDashboardTileDetails(): TileDetailsResponse {
        // Single.defer keeps the network Single from being built unless the cached Maybe completes
        // empty. await throws if the fetch fails, since this method returns no Result.
        return shoppingHubCache.getDashboardTileDetails()
            .switchIfEmpty(Single.defer { getDashboardTileDetailsApiRequest() })
            .await()
    }

    override suspend fun getEligibilityDetails(): Result<Eligibility, ReasonStatus> {
        val response = shoppingHubService.getEligibilityDetails()
        val body = response.body()

        return if (response.isSuccessful && body != null) {
            // Only an explicit true counts as opted in; a false or null isOptIn stores false.
            shoppingHubCache.optInStatus = body.isOptIn == true
            Result.success(body, ReasonStatus.empty())
        } else Result.failure(ReasonStatus.error())
    }

    /**
     * Unlike the content lookups, eligible cards and notification preferences are fetched fresh on
     * every call with no caching.
     */
    override suspend fun getEnrolledEligibleCards(): Result<EligibleCardsResponse, ReasonStatus> {
        val response = shoppingHubService.getEnrolledEligibleCards()
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else Result.failure(ReasonStatus.error())
    }

    override suspend fun getHubSectionsContent(): OffersHubContent? {
        val cached = shoppingHubCache.hubSectionContentResponse

        if (cached != null) {
            return cached
        }

        val request = ContentRequest("content/api/app/rewards-hub/hub-sections.jsoncnt.json")

        val response = shoppingHubService.getHubSectionContent(request)
        val body = response.body()

        // The body is cached only when it is successful and non-null; otherwise it is returned as
        // is. A failed call is therefore not stored, and the next call fetches again.
        if (response.isSuccessful && body != null) {
            shoppingHubCache.hubSectionContentResponse = body
        }
        return body
    }

    override suspend fun getOnboardingContent(): OnboardingContentResponse? {
        // Reused until logout clears the cache field; invalidateAemCache does not reset it.
        val cached = shoppingHubCache.onboardingContentResponse

        if (cached != null) {
            return cached
        }

        val request = ContentRequest("content/api/app/rewards-hub/onboarding.jsoncnt.json")

        val response = shoppingHubService.getOnboardingContent(request)
        val body = response.body()

        return if (response.isSuccessful && body != null) {
            shoppingHubCache.onboardingContentResponse = body
            body
        } else null
    }

    /**
     * Reads the cached flag, which is false after logout until getEligibilityDetails or
     * optInShoppingHub sets it again.
     */
    override val optInStatus: Boolean get() = shoppingHubCache.optInStatus

    override suspend fun getRewardsNotificationPreferences(): Result<NotificationPreferencesResponse, ReasonStatus> {
        val response = shoppingHubService.getRewardsNotificationPreferences()
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else Result.failure(ReasonStatus.error())
    }

    override suspend fun getShoppingHubContent(): Result<CmsResponse<ShoppingHubContent>, ReasonStatus> {
        val cached = shoppingHubCache.shoppingHubContentResponse

        if (cached != null) {
            return Result.success(cached, ReasonStatus.empty())
        }

        val request = CmsRequest("fenletra-app/shopping-deals/v2-0/content.js")

        val response = contentService.getShoppingHubContent(request)
        val body = response.body()

        return if (response.isSuccessful && body != null) {
            // Only cache responses that carry at least one content entry
            val content = body.contentDocument?.content?.elementAtOrNull(0)
            if (content == null) {
                Result.failure(ReasonStatus.error())
            } else {
                shoppingHubCache.shoppingHubContentResponse = body
                Result.success(body, ReasonStatus.empty())
            }
        } else Result.failure(ReasonStatus.error())
    }

    override suspend fun getYelloForBusinessEligibility(profileId: String): Result<YelloForBusinessEligibility, ReasonStatus> {
        val cached = shoppingHubCache.yelloForBusinessEligibility

        // The cached value is returned for any profileId; getting another profile's result needs
        // invalidateYelloForBusinessEligibilityCache or logout first.
        if (cached != null) {
            return Result.success(cached, ReasonStatus.empty())
        }

        val response = shoppingHubService.getYelloForBusinessEligibility(profileId)
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            // The mapped model, not the raw body, is what gets cached and returned.
            YelloForBusinessEligibilityMapper.mapToModel(body).let { eligibility ->
                shoppingHubCache.yelloForBusinessEligibility = eligibility
                Result.success(eligibility, ReasonStatus.empty())
            }
        } else Result.failure(ReasonStatus.error())
    }

    /**
     * Clears only the CMS shopping hub content; the hub sections, onboarding and hub content
     * fields keep their values.
     */
    override fun invalidateAemCache() {
        shoppingHubCache.shoppingHubContentResponse = null
    }

    /**
     * These keys must match the literals in setShoppingHubOnboardingSeen,
     * userHasSeenShoppingHubOnboarding and isUserNewToExperience. Removing them restores the
     * defaults, seen false and new true.
     */
    override fun invalidateAppPreferences() {
        appPreferences.remove("ShoppingHubOnboardingExperience")
        appPreferences.remove("ShoppingDealUserNewToExperience")
    }

    override suspend fun invalidateDashboardTileCache() {
        shoppingHubCache.invalidateDashboardTileCache()
    }

    override fun invalidateYelloForBusinessEligibilityCache() {
        shoppingHubCache.invalidateYelloForBusinessEligibilityCache()
    }

    override fun isDashboardTileCacheValid(): Boolean = shoppingHubCache.isDashboardTileCacheValid()

    override suspend fun isOptedInToYelloForBusiness(): Result<Boolean, ReasonStatus> {
        // Uses the same eligibility endpoint as getEligibilityDetails but leaves the cached opt-in
        // status untouched; a null isBusinessOffersOptIn reads as false.
        val response = shoppingHubService.getEligibilityDetails()
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body.isBusinessOffersOptIn ?: false, ReasonStatus.empty())
        } else Result.failure(ReasonStatus.error())
    }

    override fun isUserNewToExperience(): Boolean {
        // Defaults to true until setShoppingHubOnboardingSeen writes false.
        return appPreferences.get("ShoppingDealUserNewToExperience", true)
    }

    override suspend fun optInShoppingHub(): Result<Void, ReasonStatus> {
        val response = shoppingHubService.optInShoppingHub()
        // The response body is ignored; the cached status flips to true only on success.
        return if (response.isSuccessful) {
            shoppingHubCache.optInStatus = true
            Result.success(ReasonStatus.empty())
        } else Result.failure(ReasonStatus.error())
    }

    override suspend fun optOutShoppingHub() {
        // The call's return value is not inspected, so the cached status becomes false once it
        // returns.
        shoppingHubService.optOutShoppingHub()
        shoppingHubCache.optInStatus = false
    }

    override suspend fun setRewardsNotificationPreferences(
        updateRequest: NotificationPreferenceUpdateRequest,
    ): Result<Void, ReasonStatus> {
        val response = shoppingHubService.setRewardsNotificationPreferences(updateRequest)
        return if (response.isSuccessful) {
            Result.success(ReasonStatus.empty())
        } else Result.failure(ReasonStatus.error())
    }

    override fun setShoppingHubOnboardingSeen() {
        // Writes both flags together so userHasSeenShoppingHubOnboarding and isUserNewToExperience
        // stay consistent.
        appPreferences.set("ShoppingHubOnboardingExperience", true)
        appPreferences.set("ShoppingDealUserNewToExperience", false)
    }

    override fun userHasSeenShoppingHubOnboarding(): Boolean {
        return appPreferences.get("ShoppingHubOnboardingExperience", false)
    }

    private fun getDashboardTileDetailsApiRequest(): Single<TileDetailsResponse> {
        // doOnSuccess persists the tile and a fresh timestamp, which makes the cached copy valid
        // for the next MAX_CACHE_TIME ms. Errors pass through without touching the cache.
        return shoppingHubService.getDashBoardTileDetails()
            .doOnSuccess { shoppingHubCache.updateShoppingDealTileDetails(it) }
    }

    private suspend fun getHubContent(): HubContentResponse? {
        val cachedHubContentResponse = shoppingHubCache.hubContentResponse
        // The return inside run leaves getHubContent directly; a failed fetch returns null and
        // caches nothing.
        return cachedHubContentResponse ?: run {
            val request = ContentRequest("content/api/app/rewards-hub.jsoncnt.json")

            val response = shoppingHubService.getHubContent(request)
            val body = response.body()

            return if (response.isSuccessful && body != null) {
                shoppingHubCache.hubContentResponse = body
                body
            } else null
        }
    }
}
