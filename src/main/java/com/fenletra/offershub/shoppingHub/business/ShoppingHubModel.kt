/*
 * Declares the business operations behind the shopping hub and its offers. These cover remote
 * content for each screen, dashboard tile rules and caching, opt-in and opt-out, eligibility,
 * notification preferences, and locally stored visit and onboarding state. Calls that reach remote
 * data suspend, while the plain functions read or write state held by the repository or app
 * preference storage. Outcomes are returned as Success and Failure result types, as nullable
 * values or, for opt-in, as the business Result with a ReasonStatus error.
 */
package com.fenletra.offershub.shoppinghub.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.offershub.shoppinghub.business.models.CashbackSupportContentResult
import com.fenletra.offershub.shoppinghub.business.models.EligibilityResult
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsResult
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferencesResult
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferencesUpdateStatus
import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent
import com.fenletra.offershub.shoppinghub.business.models.OnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutSuccessContent
import com.fenletra.offershub.shoppinghub.business.models.PillContent
import com.fenletra.offershub.shoppinghub.business.models.TileDetails
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent

interface ShoppingHubModel {
    suspend fun getShoppingHubContent(): ShoppingHubContent?
    fun incrementShoppingHubVisitCount()
    fun userHasNotSeenAnyOnboarding(): Boolean
    fun setShoppingHubOnboardingSeen()
    suspend fun getDashboardTileDetails(): TileDetails
    /**
     * Eligibility and visibility are separate checks, and a caller needs both to decide whether to
     * show the tile.
     */
    suspend fun getDashboardTileEligibility(): Boolean
    suspend fun getDashboardTileVisibility(): Boolean
    suspend fun invalidateDashboardTileCache()
    suspend fun getOnboardingContent(): OnboardingContent
    fun getOptInStatus(): Boolean
    suspend fun getOffersOptInContent(): OffersOptInContent
    /**
     * Opting in only forwards the repository result; unlike opting out, it clears no caches.
     */
    suspend fun optInShoppingHub(): Result<Void, ReasonStatus>
    suspend fun getOffersHubHeading(): String?
    suspend fun isCurrentProfileBusinessProfile(): Boolean
    suspend fun getPillContent(): PillContent?
    fun canShowFeedback(): Boolean
    /**
     * Opting out also invalidates the dashboard tile cache, the rewards-and-offers caches and app
     * preferences, in that order.
     */
    suspend fun optOutShoppingHub()
    suspend fun getOptOutConfirmationContent(): OptOutConfirmationContent
    suspend fun getOptOutSuccessContent(): OptOutSuccessContent
    suspend fun getOffersOptOutContent(): OffersOptOutContent
    suspend fun getOffersOnboardingContent(): OffersOnboardingContent
    suspend fun getEnrolledEligibleCards(isFromSettings: Boolean): EligibleCardsResult
    suspend fun setRewardsNotificationPreferences(type: String, enabled: Boolean): NotificationPreferencesUpdateStatus
    suspend fun getRewardsNotificationPreferences(): NotificationPreferencesResult
    suspend fun getCashBackSupportContent(): CashbackSupportContentResult
    fun isDashboardTileCacheValid(): Boolean
    fun invalidateAemCache()
    suspend fun getEligibilityDetails(): EligibilityResult
    fun invalidateAppPreferences()
}
