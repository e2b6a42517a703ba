/*
 * Acts as the business layer of the Yello feature, standing between presenters and the Yello,
 * rewards-and-offers and shopping-hub repositories. It fetches offers, benefits, cashback and
 * content, and maps repository results into UI models. Several methods turn a null payload or an
 * unsuccessful response into a Failure value, while others catch exceptions and return empty or
 * null content. Business or retail calls are chosen by whether getCurrentProfile returns a
 * profile. Offer activation and opt-outs send invalidation events through the shared cache
 * lifetimes; shouldRefreshOffer reads those events back as refresh signals.
 */
package com.fenletra.yello.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersEvent
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActivateRewardOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.SessionContextItem
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferRequest
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibility
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag
import com.fenletra.yello.business.api.flag.YelloForBusinessOptOutMigrationFlag
import com.fenletra.yello.business.models.AboutContent
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.CashbackAccountsResult
import com.fenletra.yello.business.models.CashbackContent
import com.fenletra.yello.business.models.DetailsContentResult
import com.fenletra.yello.business.models.OnboardingContent
import com.fenletra.yello.business.models.OnboardingTileContent
import com.fenletra.yello.business.models.OptOutContent
import com.fenletra.yello.business.models.SettingsContent
import com.fenletra.yello.business.models.SupplementaryContent
import com.fenletra.yello.business.models.TabStructureContent
import com.fenletra.yello.business.models.TrackerContent
import com.fenletra.yello.business.models.WelcomeContent
import com.fenletra.yello.business.models.YelloOffersContent
import com.fenletra.yello.business.models.mapToModel
import com.fenletra.yello.business.models.mapToWelcomeContent
import com.fenletra.yello.business.models.mapTopModel
import com.fenletra.yello.data.CashbackAccountRequest
import com.fenletra.yello.data.cache.YelloCacheEvent
import com.fenletra.yello.data.cache.YelloCacheLifetime
import com.fenletra.yello.data.repository.YelloRepository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The business switch decides between the business and retail paths through getCurrentProfile. The
 * enhancements flag gates the business welcome-view state, and the opt-out migration flag picks
 * which opt-out content endpoint is called.
 */
internal class YelloModel @Inject constructor(
    private val repository: YelloRepository,
    private val rewardsAndOffersRepository: RewardsAndOffersRepository,
    private val sessionIdCache: SessionIdCache,
    private val coroutineSupport: CoroutineSupport,
    private val rewardsAndOffersCacheLifetime: RewardsAndOffersCacheLifetime,
    private val shoppingHubCache: ShoppingHubCache,
    private val shoppingHubRepository: ShoppingHubRepository,
    private val yelloCacheLifetime: YelloCacheLifetime,
    private val appProfilesModel: AppProfilesModel,
    private val yelloForBusinessSwitch: YelloForBusinessSwitch,
    private val yelloForBusinessEnhancementsFlag: YelloForBusinessEnhancementsFlag,
    private val yelloForBusinessOptOutMigrationFlag: YelloForBusinessOptOutMigrationFlag
) {
    /**
     * The context carries four key/value pairs, in this order: session id, profile id, the profile
     * type's value, and the business CIF taken from a successful eligibility check.
     */
    private fun createShoppingYelloForBusinessOfferRequest(
        businessCif: String,
        locations: List<String>,
        currentProfile: Profile
    ): ShoppingYelloOfferRequest {

        val sessionContextKeyValues = mutableListOf(
            SessionContextItem(SESSION_ID_NAME, sessionIdCache.sessionId),
            SessionContextItem(PROFILE_ID_NAME, currentProfile.id),
            SessionContextItem(PROFILE_TYPE_NAME, currentProfile.type.value),
            SessionContextItem(BUSINESS_CIF_NAME, businessCif)
        ).toList()

        return ShoppingYelloOfferRequest(
            locations = locations,
            context = sessionContextKeyValues
        )
    }

    /**
     * Retail requests carry only the session id as context, with no profile or CIF entries.
     */
    private fun createYelloRequest(locations: List<String>): ShoppingYelloOfferRequest {
        return ShoppingYelloOfferRequest(
            locations = locations,
            context = listOf(SessionContextItem(SESSION_ID_NAME, sessionIdCache.sessionId))
        )
    }

    /**
     * Returns null when the switch is off or when the current profile state is not a Profile,
     * since the safe cast yields null. Every caller treats null as the retail path.
     */
    private suspend fun getCurrentProfile(): Profile? =
        if (yelloForBusinessSwitch.isYelloForBusinessEnabled()) {
            appProfilesModel.getCurrentProfileState() as? Profile
        } else {
            null
        }

    /**
     * The eligibility lookup is keyed by profile id. Business offers are requested only for a
     * successful response whose data is Eligible. A failed call, null data or any other
     * eligibility variant returns an empty YelloOffersContent without calling the offers endpoint.
     * Exceptions are not caught here; they reach getYelloOffers.
     */
    private suspend fun getYelloForBusinessOffers(
        locations: List<String>,
        currentProfile: Profile
    ): YelloOffersContent {
        val businessCifContent = shoppingHubRepository.getYelloForBusinessEligibility(currentProfile.id)
        businessCifContent.data.let { result ->
            when {
                businessCifContent.isSuccessful && result != null && result is YelloForBusinessEligibility.Eligible -> {
                    val request = createShoppingYelloForBusinessOfferRequest(result.businessCif, locations, currentProfile)
                    return rewardsAndOffersRepository.getYelloForBusinessOffers(request).mapToModel()
                }
                else -> {
                    return YelloOffersContent()
                }
            }
        }
    }

    /**
     * Any Exception from the profile lookup, the eligibility check or either offers call is logged
     * as a warning and turned into an empty YelloOffersContent, so the caller never sees a
     * failure.
     */
    suspend fun getYelloOffers(locations: List<String>): YelloOffersContent {
        return try {
            val currentProfile = getCurrentProfile()
            if (currentProfile != null) {
                return getYelloForBusinessOffers(locations, currentProfile)
            } else {
                val request = createYelloRequest(locations)
                return rewardsAndOffersRepository.getYelloOffers(request).mapToModel()
            }
        } catch (t: Exception) {
            Timber.w(t)
            YelloOffersContent()
        }
    }

    /**
     * Activation runs first, then the dashboard tile cache is invalidated, then RewardActivated is
     * emitted, which shouldRefreshOffer maps to true. If activation throws, nothing catches it, so
     * neither invalidation happens.
     */
    suspend fun activateRewardOffer(
        offerId: String,
        decisionId: String,
        location: String
    ) {
        val activateRewardOfferRequest = ActivateRewardOfferRequest(
            offerId = offerId,
            decisionId = decisionId,
            location = location
        )
        rewardsAndOffersRepository.activateRewardOffer(activateRewardOfferRequest)
        shoppingHubCache.invalidateDashboardTileCache()
        rewardsAndOffersCacheLifetime.notifyInvalidationEvent(RewardsAndOffersEvent.RewardActivated)
    }

    suspend fun getAboutContent(aemPath: String): AboutContent {
        return repository.getAboutContent(aemPath).mapToModel()
    }

    /**
     * The outcome depends on data and isSuccessful together. Non-null data with success gives
     * Success; non-null data without success gives Failure; null data gives Failure whatever
     * isSuccessful is.
     */
    suspend fun getBenefitDetails(benefitId: String): DetailsContentResult {
        with(repository.getBenefitDetails(benefitId)) {
            data?.let {
                return when {
                    isSuccessful -> DetailsContentResult.Success(it.mapToModel())
                    else -> DetailsContentResult.Failure
                }
            }
            return DetailsContentResult.Failure
        }
    }

    /**
     * With a business profile, the benefits are fetched by profile id; with no current profile,
     * the general benefits call is used. The result is then mapped with the same data/isSuccessful
     * rules as getBenefitDetails.
     */
    suspend fun getBenefits(): BenefitsResult {
        with(getCurrentProfile()?.let { profile -> repository.getProfileBenefits(profile.id) }
            ?: repository.getBenefits()) {
            data?.let {
                return when {
                    isSuccessful -> BenefitsResult.Success(it.mapTopModel())
                    else -> BenefitsResult.Failure
                }
            }
            return BenefitsResult.Failure
        }
    }

    /**
     * Follows the same null-data and unsuccessful-response handling as getBenefitDetails, mapping
     * only non-null data from a successful response.
     */
    suspend fun getCashbackAccounts(): CashbackAccountsResult {
        with(repository.getCashbackAccounts()) {
            data?.let {
                return when {
                    isSuccessful -> CashbackAccountsResult.Success(it.mapToModel())
                    else -> CashbackAccountsResult.Failure
                }
            }
            return CashbackAccountsResult.Failure
        }
    }

    /**
     * Only isSuccessful is read; the response body is ignored. Exceptions from the post are not
     * caught and reach the caller.
     */
    suspend fun updateCashbackAccounts(
        number: String,
        productCode: String,
        productSubCode: String
    ): Result<Void, ReasonStatus> {
        val request = CashbackAccountRequest(number, productCode, productSubCode)
        return when (repository.postCashbackAccounts(request).isSuccessful) {
            true -> Result.success(ReasonStatus.empty())
            false -> Result.failure(ReasonStatus.error())
        }
    }

    suspend fun getCashbackContent(): CashbackContent? {
        return repository.getCashbackContent()?.mapToModel()
    }

    /**
     * Catches Throwable, which is broader than the Exception caught in getYelloOffers. Any failure
     * is logged and becomes null, the same value as absent content.
     */
    suspend fun getEligibilityTracker(): TrackerContent? {
        return try {
            repository.getEligibilityTracker()?.mapToModel()
        } catch (t: Throwable) {
            Timber.w(t)
            null
        }
    }

    suspend fun getOnboardingContentV2(aemPath: String): Result<OnboardingContent, ReasonStatus> {
        with(repository.getOnboardingContentV2(aemPath)) {
            data?.let {
                return when {
                    isSuccessful -> Result.success(it.mapToModel(), ReasonStatus.empty())
                    else -> Result.failure(ReasonStatus.error())
                }
            }
            return Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Fire-and-forget: the call returns at once, and the post runs in presenterScope, so it is
     * bound to that scope's lifetime. Failures are only logged at debug level.
     */
    fun updateOnboardingStatus() {
        coroutineSupport.presenterScope.launch {
            try {
                repository.postOnboardingStatus()
            } catch (t: Throwable) {
                Timber.d(t)
            }
        }
    }

    /**
     * On an exception the method returns a tile with null content instead of throwing.
     */
    suspend fun getOnboardingTileContent(aemPath: String): OnboardingTileContent {
        return try {
            repository.getOnboardingTileContent(aemPath)
                .mapToModel()
        } catch (t: Exception) {
            Timber.w(t)
            OnboardingTileContent(null)
        }

    }
    /**
     * With the migration flag off, the single endpoint receives isBusiness. With it on, isBusiness
     * picks the endpoint: for example, flag on with isBusiness false calls getRetailOptOutContent.
     */
    suspend fun getOptOutContent(isBusiness: Boolean = false): OptOutContent {
        val optOutContentResult = when {
            yelloForBusinessOptOutMigrationFlag.variation().not() -> repository.getOptOutContent(isBusiness)
            isBusiness.not() -> repository.getRetailOptOutContent()
            else -> repository.getBusinessOptOutContent()
        }
        // Only data is inspected, never isSuccessful. Every one of the seven fields is required.
        with(optOutContentResult.data) {
            // error() throws IllegalStateException on the first missing field. Nothing here
            // catches it, so callers get the exception rather than partial content.
            val pageTitle = this?.pageTitle ?: error("Required value was null.")
            val header = this?.successScreen?.header ?: error("Required value was null.")
            val body = this?.successScreen?.body ?: error("Required value was null.")
            val actionButton = this?.successScreen?.actionButton ?: error("Required value was null.")
            val actionSheetHeader = this?.actionSheet?.header ?: error("Required value was null.")
            val negativeAction = this?.actionSheet?.negativeAction ?: error("Required value was null.")
            val positiveAction = this?.actionSheet?.positiveAction ?: error("Required value was null.")
            return OptOutContent(
                pageTitle,
                OptOutContent.Screen(
                    header = header,
                    body = body,
                    actionButton = actionButton
                ), OptOutContent.ActionSheet(header = actionSheetHeader,
                    negativeAction = negativeAction,
                    positiveAction = positiveAction)
            )
        }
    }

    suspend fun getSettingsContent(aemPath: String): SettingsContent {
        return repository.getSettingsContent(aemPath).mapToModel()
    }

    suspend fun getSupplementaryContent(): SupplementaryContent? {
        return try {
            // The boolean passed is true exactly when a business profile is current. Any Throwable
            // is logged and becomes null.
            repository.getSupplementaryContent(getCurrentProfile() != null)?.mapToModel()
        } catch (t: Throwable) {
            Timber.w(t)
            null
        }
    }

    /**
     * Uses the same business flag as getSupplementaryContent, but with no catch, so repository
     * exceptions reach the caller.
     */
    suspend fun getTabStructureContent(): TabStructureContent? =
        repository.getTabStructureContent(getCurrentProfile() != null)?.mapToModel()

    suspend fun getWelcomeContent(aemPath: String): Result<WelcomeContent, ReasonStatus> {
        with(repository.getWelcomeContent(aemPath)) {
            data?.let {
                return when {
                    isSuccessful -> Result.success(it.mapToWelcomeContent(), ReasonStatus.empty())
                    else -> Result.failure(ReasonStatus.error())
                }
            }
            return Result.failure(ReasonStatus.error())
        }
    }

    /**
     * The returns inside let are non-local and return from this function. A business profile with
     * the flag on reads the business-stored value. A business profile with the flag off returns
     * true, so the welcome view counts as shown. With no profile, the retail stored value is used.
     */
    suspend fun getWelcomeViewShown(): Boolean =
        getCurrentProfile()?.let {
            if (yelloForBusinessEnhancementsFlag.variation()) {
                return repository.getWelcomeViewShownForBusiness()
            }
            return true
        } ?: repository.getWelcomeViewShown()

    /**
     * The let block yields Unit, which is non-null, so the retail setter runs only when there is
     * no current profile. A business profile with the enhancements flag off therefore writes
     * nothing.
     */
    suspend fun setWelcomeViewShown(shownStatus: Boolean) {
        getCurrentProfile()?.let {
            if (yelloForBusinessEnhancementsFlag.variation()) {
                repository.setWelcomeViewShownForBusiness(shownStatus)
            }
        } ?: repository.setWelcomeViewShown(shownStatus)
    }

    /**
     * Every invalidation event is mapped, not filtered, so the flow emits false for events outside
     * the list. For example, UserOptOutFromYelloForBusiness yields false.
     */
    fun shouldRefreshOffer(): Flow<Boolean> =
        rewardsAndOffersCacheLifetime.invalidationEvents.map {
            listOf (
                RewardsAndOffersEvent.RewardActivated,
                RewardsAndOffersEvent.EnteredCompetition,
                RewardsAndOffersEvent.UserOptOut,
                RewardsAndOffersEvent.UserOptOutFromYello
            ).contains(it)
        }

    /**
     * A business opt-out clears the eligibility cache, so the next getYelloForBusinessOffers
     * checks eligibility again, and it sends business-specific events to both lifetimes. A retail
     * opt-out emits UserOptOutFromYello, which shouldRefreshOffer maps to true.
     */
    fun optedOut(isBusiness: Boolean) {
        when {
            isBusiness -> {
                shoppingHubRepository.invalidateYelloForBusinessEligibilityCache()
                rewardsAndOffersCacheLifetime.notifyInvalidationEvent(RewardsAndOffersEvent.UserOptOutFromYelloForBusiness)
                yelloCacheLifetime.notifyInvalidationEvent(YelloCacheEvent.UserOptOutFromYelloForBusiness)
            }
            else -> {
                rewardsAndOffersCacheLifetime.notifyInvalidationEvent(RewardsAndOffersEvent.UserOptOutFromYello)
                yelloCacheLifetime.notifyInvalidationEvent(YelloCacheEvent.UserOptOut)
            }
        }
    }

    /**
     * Retail opt-out is checked first; when both states are set, only the retail invalidation is
     * sent. Returns true exactly when an invalidation event was emitted.
     */
    fun invalidateOptOutIfRequired(): Boolean {
        return when {
            repository.isOptedOut() -> {
                yelloCacheLifetime.notifyInvalidationEvent(YelloCacheEvent.InvalidateOptOut)
                true
            }
            repository.isOptedOutFromYelloForBusiness() -> {
                yelloCacheLifetime.notifyInvalidationEvent(YelloCacheEvent.InvalidateOptOutFromYelloForBusiness)
                shoppingHubRepository.invalidateYelloForBusinessEligibilityCache()
                true
            }
            else -> false
        }
    }

    /**
     * Delegates directly to the rewards repository, without sending any invalidation event.
     */
    suspend fun removeOfferFromCache(
        offerId: String,
        location: String
    ) {
        rewardsAndOffersRepository.removeOfferFromCache(offerId, location)
    }

    /**
     * Keys for the session context entries attached to offer requests by the two request builders
     * above.
     */
    private companion object {
        const val SESSION_ID_NAME = "SessionId"

        const val PROFILE_ID_NAME = "ProfileId"

        const val PROFILE_TYPE_NAME = "ProfileType"

        const val BUSINESS_CIF_NAME = "BusinessCif"
    }

}
