/*
 * Implements the shopping hub business rules on top of ShoppingHubRepository, turning its CMS and
 * service results into screen models through ShoppingHubDataMapper. Screen content methods fall
 * back to ShoppingHubLocalContentProvider when the remote call is unsuccessful, returns nothing or
 * throws, so they return local copy instead of failing. Dashboard tile and heading decisions
 * combine the shopping hub switch, two Yello for Business flags and the current profile from
 * AppProfilesModel. A visit counter kept in app preference storage gates feedback, and opting out
 * chains the repository call with invalidation of tile, rewards-and-offers and preference caches.
 */
package com.fenletra.offershub.shoppinghub.business

import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.offershub.flag.YelloForBusinessDashboardOffersTileFlag
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersEvent
import com.fenletra.offershub.shoppinghub.business.mapper.ShoppingHubDataMapper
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
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferenceUpdateRequest
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.storage.DataStorage
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

private const val SHOPPING_HUB_MIN_VISITS = 5

/**
 * Default implementation of [ShoppingHubModel].
 *
 * @param repository The repository which provides data to the ShoppingHub model.
 * @param mapper Mapper which converts data objects into the correct format for the feature's business layer and UI.
 * @param localContentProvider Local content provider which returns fallback content when remote content is unavailable.
 */
internal class ShoppingHubModelImpl @Inject constructor(
    private val repository: ShoppingHubRepository,
    private val mapper: ShoppingHubDataMapper,
    private val localContentProvider: ShoppingHubLocalContentProvider,
    private val rewardsAndOffersCacheLifetime: RewardsAndOffersCacheLifetime,
    private val appProfilesModel: AppProfilesModel,

    @AppPreferencesStorage
    private val storage: DataStorage,
    private val shoppingHubSwitch: ShoppingHubSwitch,
    private val yelloForBusinessEnhancementsFlag: YelloForBusinessEnhancementsFlag,
    private val yelloForBusinessDashboardOffersTileFlag: YelloForBusinessDashboardOffersTileFlag
) : ShoppingHubModel {

    /**
     * The repository result goes straight to the mapper with no success check or fallback, so an
     * exception from either propagates to the caller.
     */
    override suspend fun getDashboardTileDetails(): TileDetails =
        mapper.mapToTileDetails(repository.getDashboardTileDetails())

    override suspend fun getDashboardTileEligibility(): Boolean {

        // On a business profile with the Yello for Business switch on, the tile is never eligible,
        // and the eligibility request is skipped.
        if (shoppingHubSwitch.isYelloForBusinessEnabled() && isCurrentProfileBusinessProfile()) {
            return false
        }

        val anonymousEligibility = getEligibilityDetails()
        // A Failure result or a missing eligibility item counts as not eligible.
        return (anonymousEligibility as? EligibilityResult.Success)?.eligibilityItem?.isEligible ?: false
    }

    /**
     * The tile is hidden only when the Yello for Business switch is on, the profile is a business
     * profile and the dashboard offers tile flag variation is false. Otherwise it is shown.
     */
    override suspend fun getDashboardTileVisibility(): Boolean = when {
        shoppingHubSwitch.isYelloForBusinessEnabled() -> {
            if (isCurrentProfileBusinessProfile()) {
                yelloForBusinessDashboardOffersTileFlag.variation()
            } else {
                true
            }
        }

        else -> true
    }

    /**
     * The CMS content and the enrolled cards are fetched concurrently, and coroutineScope waits
     * for both. If either throws, the other is cancelled and the exception propagates. The content
     * passed to the mapper may be null.
     */
    override suspend fun getEnrolledEligibleCards(isFromSettings: Boolean): EligibleCardsResult = coroutineScope {
        val contentDeferred = async { getShoppingHubContent() }
        val cardsDeferred = async { repository.getEnrolledEligibleCards() }
        mapper.mapEligibleCardsResponse(
            Pair(
                cardsDeferred.await(),
                contentDeferred.await()
            ),
            isFromSettings
        )
    }

    override suspend fun getShoppingHubContent(): ShoppingHubContent? {
        val cmsResult = repository.getShoppingHubContent()

        // The first content item is extracted before the success check. The method returns null
        // when the result is unsuccessful, the response or its document is missing, or the content
        // list is empty.
        val parsedContent = (cmsResult.data as CmsResponse?)
            ?.contentDocument
            ?.content
            ?.firstOrNull() as ShoppingHubContent?

        return parsedContent
            ?.takeIf { cmsResult.isSuccessful }
            ?.let { mapper.mapToShoppingHubContent(it) }
    }

    /**
     * Remote copy is used only when the CMS call succeeds. An unsuccessful result falls back to
     * local content. Any exception, including a cast of null data to CmsResponse, is logged and
     * also replaced by local content.
     */
    override suspend fun getOptOutConfirmationContent(): OptOutConfirmationContent {
        return try {
            val result = repository.getShoppingHubContent()
            if (result.isSuccessful) {
                mapper.mapToOptOutConfirmationContent(result.data as CmsResponse)
            } else {
                localContentProvider.getOptOutConfirmationContent()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            localContentProvider.getOptOutConfirmationContent()
        }
    }

    /**
     * Same fallback pattern as getOptOutConfirmationContent, with the onboarding mapper and local
     * onboarding content.
     */
    override suspend fun getOnboardingContent(): OnboardingContent {
        return try {
            val result = repository.getShoppingHubContent()
            if (result.isSuccessful) {
                mapper.mapToOnboardingContent(result.data as CmsResponse)
            } else {
                localContentProvider.getOnboardingContent()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            localContentProvider.getOnboardingContent()
        }
    }

    /**
     * Same fallback pattern as getOptOutConfirmationContent, with the opt-out success mapper and
     * local content.
     */
    override suspend fun getOptOutSuccessContent(): OptOutSuccessContent {
        return try {
            val result = repository.getShoppingHubContent()
            if (result.isSuccessful) {
                mapper.mapToOptOutSuccessContent(result.data as CmsResponse)
            } else {
                localContentProvider.getOptOutSuccessContent()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            localContentProvider.getOptOutSuccessContent()
        }
    }

    override suspend fun getEligibilityDetails(): EligibilityResult {
        val dto = repository.getEligibilityDetails()
        val data = dto.data
        // Success needs both a successful response and non-null data, so a successful call with no
        // body still yields Failure.
        return if (dto.isSuccessful && data != null) {
            EligibilityResult.Success(mapper.mapToEligibilityResult(data))
        } else {
            EligibilityResult.Failure
        }
    }

    /**
     * Only a BusinessProfile state counts as business; every other profile state returns false.
     */
    override suspend fun isCurrentProfileBusinessProfile(): Boolean =
        when (appProfilesModel.getCurrentProfileState()) {
            is BusinessProfile -> true
            else -> false
        }

    override suspend fun optInShoppingHub() =
        repository.optInShoppingHub()

    /**
     * The steps run in sequence, so an exception from the repository opt-out skips all three
     * invalidations. The rewards-and-offers caches learn of the opt-out through the UserOptOut
     * event.
     */
    override suspend fun optOutShoppingHub() {
        repository.optOutShoppingHub()
        invalidateDashboardTileCache()
        rewardsAndOffersCacheLifetime.notifyInvalidationEvent(RewardsAndOffersEvent.UserOptOut)
        invalidateAppPreferences() // Keep as last call
    }

    override fun getOptInStatus(): Boolean =
        repository.optInStatus

    override fun invalidateAemCache() =
        repository.invalidateAemCache()

    override fun invalidateAppPreferences() =
        repository.invalidateAppPreferences()

    override fun isDashboardTileCacheValid(): Boolean =
        repository.isDashboardTileCacheValid()

    override suspend fun invalidateDashboardTileCache() =
        repository.invalidateDashboardTileCache()

    /**
     * True only for a user the repository reports as new who has also not seen the shopping hub
     * onboarding; setShoppingHubOnboardingSeen clears the second condition.
     */
    override fun userHasNotSeenAnyOnboarding() =
        repository.isUserNewToExperience() && !repository.userHasSeenShoppingHubOnboarding()

    override fun setShoppingHubOnboardingSeen() {
        repository.setShoppingHubOnboardingSeen()
    }

    override suspend fun getRewardsNotificationPreferences(): NotificationPreferencesResult {
        val dtoResult = repository.getRewardsNotificationPreferences()
        // A successful response with null data is still reported as Failure.
        if (dtoResult.isSuccessful) {
            return (dtoResult.data)?.let { success ->
                NotificationPreferencesResult.Success(mapper.mapToNotificationPreferences(success))
            } ?: NotificationPreferencesResult.Failure
        } else {
            return NotificationPreferencesResult.Failure
        }
    }

    override suspend fun setRewardsNotificationPreferences(
        type: String,
        enabled: Boolean,
    ): NotificationPreferencesUpdateStatus {
        val requestBody = NotificationPreferenceUpdateRequest(type, enabled)
        val result = repository.setRewardsNotificationPreferences(requestBody)
        // Only the response success flag decides the status; no response data is read.
        return if (result.isSuccessful) {
            NotificationPreferencesUpdateStatus.Success
        } else {
            NotificationPreferencesUpdateStatus.Failure
        }
    }

    override fun canShowFeedback(): Boolean {
        // Reads the key that incrementShoppingHubVisitCount writes, defaulting to 0 when nothing
        // is stored. For example, after four visits the count is 4 and this returns false; the
        // fifth visit makes it 5 and this returns true.
        return storage.get("shoppingHubVisitCount", 0) >= 5
    }

    override suspend fun getOffersHubHeading(): String? {
        // Without hub sections content there is no heading at all, whichever profile is active.
        val cmsContent = repository.getHubSectionsContent() ?: return null

        // The business heading is chosen only when the switch, the enhancements flag and a
        // business profile are all true. For example, switch on, flag off and a business profile
        // still give pageHeading.
        return if (
            shoppingHubSwitch.isYelloForBusinessEnabled() &&
            yelloForBusinessEnhancementsFlag.variation()
        ) {
            when (isCurrentProfileBusinessProfile()) {
                true -> cmsContent.pageHeadingBusiness
                else -> cmsContent.pageHeading
            }
        } else {
            cmsContent.pageHeading
        }
    }

    override suspend fun getPillContent(): PillContent? =
        repository.getHubSectionsContent()?.let(mapper::mapToPillContent)

    override fun incrementShoppingHubVisitCount() {
        // Read, add one, then write back under the same key; with no stored value the first visit
        // stores 1.
        val count = storage.get("shoppingHubVisitCount", 0) + 1
        storage.set("shoppingHubVisitCount", count)
    }

    /**
     * Success needs shopping hub content plus a non-blank title and FAQ text. A whitespace-only
     * title or FAQ counts as blank and gives Failure.
     */
    override suspend fun getCashBackSupportContent(): CashbackSupportContentResult {
        return getShoppingHubContent()
            ?.let(mapper::mapToCashbackSupportContent)
            ?.takeIf { it.title.isNotBlank() && it.faqSectionContent.isNotBlank() }
            ?.let(CashbackSupportContentResult::Success)
            ?: CashbackSupportContentResult.Failure
    }

    /**
     * checkNotNull throws IllegalStateException for missing CMS content. runCatching catches it
     * along with any mapper exception, so the local offers onboarding content is returned instead.
     */
    override suspend fun getOffersOnboardingContent(): OffersOnboardingContent = runCatching {
        val cmsContent = checkNotNull(repository.getOnboardingContent())
        mapper.mapToOffersOnboardingContent(cmsContent)
    }.getOrElse {
        localContentProvider.getOffersOnboardingContent()
    }

    /**
     * Same onboarding CMS source and local fallback as getOffersOnboardingContent, mapped to
     * opt-in copy.
     */
    override suspend fun getOffersOptInContent(): OffersOptInContent = runCatching {
        val cmsContent = checkNotNull(repository.getOnboardingContent())
        mapper.mapToOffersOptInContent(cmsContent)
    }.getOrElse {
        localContentProvider.getOffersOptInContent()
    }

    /**
     * Same onboarding CMS source and local fallback as getOffersOnboardingContent, mapped to
     * opt-out copy.
     */
    override suspend fun getOffersOptOutContent(): OffersOptOutContent = runCatching {
        val cmsContent = checkNotNull(repository.getOnboardingContent())
        mapper.mapToOffersOptOutContent(cmsContent)
    }.getOrElse {
        localContentProvider.getOffersOptOutContent()
    }
}
