package com.fenletra.offershub.shoppinghub.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.shoppinghub.service.model.Eligibility
import com.fenletra.offershub.shoppinghub.service.model.EligibleCardsResponse
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferenceUpdateRequest
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferencesResponse
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import com.fenletra.offershub.shoppinghub.service.model.OnboardingContentResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent
import com.fenletra.offershub.shoppinghub.service.model.TileDetailsResponse
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibility
import com.fenletra.offershub.shoppinghub.service.model.hub.content.ActivityHistory

/**
 * Access point for shopping hub content, eligibility, opt in state, notification preferences and
 * dashboard tile data.
 */
internal interface ShoppingHubRepository {
    /**
     * gets AEM shopping hub content
     * */
    suspend fun getShoppingHubContent(): Result<CmsResponse<ShoppingHubContent>, ReasonStatus>

    /**
     * gets AEM shopping hub hub section content
     * */
    suspend fun getHubSectionsContent(): OffersHubContent?

    /**
     * Gets user eligibility details
     *
     * @return processed data or optional error
     * */
    suspend fun getEligibilityDetails(): Result<Eligibility, ReasonStatus>

    /**
     * Gets yelloForBusiness eligibility details
     *
     * @return processed data or optional error
     * */
    suspend fun getYelloForBusinessEligibility(
        profileId: String
    ): Result<YelloForBusinessEligibility, ReasonStatus>

    /**
     * Opts user into Shopping Hub and returns an optional error or
     * successful empty value
     *
     * @return optional error or a successful empty value
     * */
    suspend fun optInShoppingHub(): Result<Void, ReasonStatus>

    /**
     * Sets shopping hub notification preferences
     *
     * @param updateRequest Request with Delete or update preferences
     * intention
     * @return optional error or successful empty value
     * */
    suspend fun setRewardsNotificationPreferences(
        updateRequest: NotificationPreferenceUpdateRequest
    ): Result<Void, ReasonStatus>

    /**
     * Result holds the opt in flag for Yello for Business, or a ReasonStatus on failure.
     */
    suspend fun isOptedInToYelloForBusiness(): Result<Boolean, ReasonStatus>

    /**
     * Gets the user opt in status
     * */
    val optInStatus: Boolean

    /**
     * Returns the eligible cards for the user
     *
     * @return offer hub enrolled eligible cards or optional error
     * */
    suspend fun getEnrolledEligibleCards(): Result<EligibleCardsResponse, ReasonStatus>

    /**
     * Returns shopping hub notification preferences
     *
     * @return shopping hub notification preferences info or
     * optional error
     * */
    suspend fun getRewardsNotificationPreferences(): Result<NotificationPreferencesResponse, ReasonStatus>

    /**
     * returns dashboard tile details
     *
     * @return dash board tile details with all data
     * */
    suspend fun getDashboardTileDetails(): TileDetailsResponse

    suspend fun getOnboardingContent(): OnboardingContentResponse?

    fun userHasSeenShoppingHubOnboarding(): Boolean

    /**
     * Tracks whether the user is new to the shopping deals experience, separate from whether
     * onboarding was seen.
     */
    fun isUserNewToExperience(): Boolean

    /**
     * Marks onboarding as seen so userHasSeenShoppingHubOnboarding returns true afterwards.
     */
    fun setShoppingHubOnboardingSeen()

    /**
     * Returns null when no activity history is available.
     */
    suspend fun getActivityContent(): ActivityHistory?

    /**
     * Opts user out of Shopping Hub
     * */
    suspend fun optOutShoppingHub()

    /**
     * Clears only the cached Yello for Business eligibility so the next request fetches it again.
     */
    fun invalidateYelloForBusinessEligibilityCache()

    /**
     * Drops cached content so the next content request fetches it again.
     */
    fun invalidateAemCache()

    /**
     * Clears stored app preference flags such as the onboarding and new user markers.
     */
    fun invalidateAppPreferences()

    /**
     * Invalidates dash board tile details cache
     * */
    suspend fun invalidateDashboardTileCache()

    /**
     * Checks whether the cached dashboard tile details are still valid
     * */
    fun isDashboardTileCacheValid(): Boolean
}
