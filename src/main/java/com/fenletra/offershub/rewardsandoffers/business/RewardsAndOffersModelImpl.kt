/*
 * Builds the Offers Hub's offer lists, single offers and page content. It first picks the retail
 * or the business offers route: it asks for the current profile only when the business switch is
 * on. On the business route, offers are requested only after concurrent opt-in and eligibility
 * checks both pass. Repository responses are turned into domain models by the two mappers, and
 * most content methods fall back to the local content provider when the remote content is missing
 * or fails. Activating a reward or entering a competition emits invalidation events, which the two
 * Flow methods turn into refresh and opt-out signals.
 */
package com.fenletra.offershub.rewardsandoffers.business

import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.offershub.rewardsandoffers.business.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.business.mapper.RewardsContentMapper
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.ConfirmationPageContent
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferItemResult
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSharedContent
import com.fenletra.offershub.rewardsandoffers.business.model.Offers
import com.fenletra.offershub.rewardsandoffers.business.model.OffersHistoryContent
import com.fenletra.offershub.rewardsandoffers.business.model.OffersListResult
import com.fenletra.offershub.rewardsandoffers.business.model.PartnerOfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.VoucherCodeResult
import com.fenletra.offershub.rewardsandoffers.business.model.YelloForBusinessEligibilityInfo
import com.fenletra.offershub.rewardsandoffers.business.model.YelloForBusinessOptInInfo
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersEvent
import com.fenletra.offershub.rewardsandoffers.data.repository.RewardsAndOffersRepository
import com.fenletra.offershub.rewardsandoffers.data.repository.model.OffersResult
import com.fenletra.offershub.rewardsandoffers.data.service.model.Actions
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActivateRewardOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.LocationType
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersFeedbackRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.SessionContextItem
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibility
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import timber.log.Timber

/**
 * Business logic implementation for the Offers Hub.
 */
internal class RewardsAndOffersModelImpl @Inject constructor(
    private val repository: RewardsAndOffersRepository,
    internal val shoppingHubRepository: ShoppingHubRepository,
    private val mapper: OffersMapper,
    private val contentMapper: RewardsContentMapper,
    private val localContentProvider: RewardsAndOffersLocalContentProvider,
    private val rewardsAndOffersCacheLifetime: RewardsAndOffersCacheLifetime,
    private val shoppingHubCache: ShoppingHubCache,
    private val appProfilesModel: AppProfilesModel,
    private val rewardsAndOffersSwitch: RewardsAndOffersSwitch,
    private val sessionIdCache: SessionIdCache
) : RewardsAndOffersModel {

    /**
     * The first five keys are used to read the content map and offer attributes; the last five
     * fill the location and context of the business offers request.
     */
    companion object {
        internal const val PAGE_TITLE = "page_title"
        internal const val OFFER_ID = "offerId"
        internal const val SHARED = "shared"
        internal const val COBRANDED = "coBranded"
        internal const val CBR = "cbr"

        private const val SHOPPING_HUB_LOCATION = "CA-Shopping-Hub"
        private const val SESSION_ID_NAME = "SessionId"
        private const val PROFILE_ID_NAME = "ProfileId"
        private const val PROFILE_TYPE_NAME = "ProfileType"
        private const val BUSINESS_CIF_NAME = "BusinessCif"
    }

    /**
     * A null profile means either the business switch is off or the current profile state is not a
     * Profile; both cases take the retail path.
     */
    override suspend fun getOffers(): OffersListResult {
        val currentProfile = getCurrentProfile()
        return if (currentProfile == null) {
            getRetailOffers()
        } else {
            getYelloForBusinessOffers(currentProfile)
        }
    }

    /**
     * Collects deals from the hero, ongoing-hero and non-hero lists and keeps those whose offerId
     * attribute is in offerIds; deals without attributes never match, and deals the mapper cannot
     * convert are dropped. Unlike getOffer, any non-Success result throws, including a business
     * profile that is not opted in or not eligible.
     */
    override suspend fun getOffers(offerIds: List<String>): List<Offer> {
        val offersResult = getOffersResult()
        return if (offersResult is OffersResult.Success) {
            offersResult.offers.let { response ->
                (response.heroDeals.orEmpty() + response.heroOngoingDeals.orEmpty() + response.nonHeroDeals.orEmpty())
                    .filter { deal -> offerIds.contains(deal.attributes?.get(OFFER_ID)) }
                    .mapNotNull { mapper.mapDealToOffer(it) }
            }
        } else {
            throw IllegalStateException("Failed to get offers")
        }
    }

    /**
     * Each top-level entry is turned back into JSON with Gson and then read as a typed object. Any
     * key other than the four handled names is treated as a partner offer and stored under that
     * key. A null map gives an empty partner map. A Gson parse failure is not caught here and
     * reaches the caller.
     */
    override suspend fun getOffersContent(): OfferDetailsContent {
        val contentMap = repository.getOffersContent()
        val gson = Gson()

        var shared: OfferSharedContent? = null
        val offerContent = mutableMapOf<String, PartnerOfferDetailsContent>()
        contentMap?.forEach { (key, value) ->
            when (key) {
                SHARED -> {
                    shared = gson.fromJson(
                        gson.toJsonTree(value),
                        OfferSharedContent::class.java
                    )
                }
                COBRANDED -> {
                    // Not mapped
                }
                CBR -> {
                    // Not mapped
                }
                PAGE_TITLE -> {
                    // Not mapped
                }
                else -> {
                    val offerDetails = gson.fromJson(
                        gson.toJsonTree(value),
                        PartnerOfferDetailsContent::class.java
                    )
                    offerContent[key] = offerDetails
                }
            }
        }

        // If no shared entry was present or it parsed to null, the locally provided shared content
        // is used instead.
        return OfferDetailsContent(
            shared = shared ?: localContentProvider.getOfferSharedContent(),
            partnerOfferDetailsContent = offerContent
        )
    }

    /**
     * Reads the retail offers straight from the repository, whatever the current profile; a null
     * from the mapper is reported as Failure.
     */
    override suspend fun getActivatedRewardsOffer(offerId: String): OfferItemResult {
        return when (val offers = repository.getOffers()) {
            is OffersResult.Success ->
                mapper.mapOfferIdToActivatedRewardsOffer(offerId, offers.offers)?.let {
                    OfferItemResult.Success(it)
                } ?: OfferItemResult.Failure

            OffersResult.Failure -> OfferItemResult.Failure
        }
    }

    /**
     * Follows the same path as getActivatedRewardsOffer but uses the mapper's plain rewards-offer
     * lookup.
     */
    override suspend fun getRewardsOffer(offerId: String): OfferItemResult {
        return when (val offers = repository.getOffers()) {
            is OffersResult.Success ->
                mapper.mapOfferIdToRewardsOffer(offerId, offers.offers)?.let {
                    OfferItemResult.Success(it)
                } ?: OfferItemResult.Failure

            OffersResult.Failure -> OfferItemResult.Failure
        }
    }

    override suspend fun getVoucherCode(offerId: String): VoucherCodeResult {
        val voucherCode = repository.getVoucherCode(offerId)
        return mapper.mapVoucherCodeResult(voucherCode)
    }

    /**
     * The caches are invalidated only after the activation call returns; if it throws, neither the
     * tile cache nor the event is touched. The RewardActivated event makes isRefreshRequired emit
     * true.
     */
    override suspend fun activateRewardOffer(offerId: String, decisionId: String, location: String) {
        repository.activateRewardOffer(
            ActivateRewardOfferRequest(
                offerId = offerId,
                decisionId = decisionId,
                location = location
            )
        )

        shoppingHubCache.invalidateDashboardTileCache()
        rewardsAndOffersCacheLifetime.notifyInvalidationEvent(RewardsAndOffersEvent.RewardActivated)
    }

    override suspend fun competitionOfferConsumed() {
        // EnteredCompetition is one of the two events that isRefreshRequired maps to true and
        // optOutEvent maps to false.
        rewardsAndOffersCacheLifetime.notifyInvalidationEvent(RewardsAndOffersEvent.EnteredCompetition)
    }

    override suspend fun getOfferSectionContent(): OfferSectionContent {
        // Missing section content becomes a model with no sections rather than null.
        return repository.getOfferSectionContent()?.let { contentMapper.mapToOfferSectionContent(it) }
            ?: OfferSectionContent(offerSections = emptyList())
    }

    /**
     * Searches the same three deal lists in order and takes the first deal with a matching
     * offerId. When nothing matches, the null deal is still passed to the mapper, and a null
     * result becomes Failure.
     */
    override suspend fun getOffer(offerId: String): OfferItemResult {
        val offersResult = getOffersResult()
        return if (offersResult is OffersResult.Success) {
            val deal = offersResult.offers.let { response ->
                (response.heroDeals.orEmpty() + response.heroOngoingDeals.orEmpty() + response.nonHeroDeals.orEmpty())
                    .firstOrNull { deal -> deal.attributes?.get(OFFER_ID) == offerId }
            }
            mapper.mapDealToOffer(deal)?.let { offer ->
                OfferItemResult.Success(offer)
            } ?: OfferItemResult.Failure
        } else {
            OfferItemResult.Failure
        }
    }

    override suspend fun getOfferDetailsContent(contentPath: String): PartnerOfferDetailsContent? {
        // Only IllegalStateException is caught and turned into null; other exceptions reach the
        // caller.
        return try {
            repository.getOfferDetailsContent(contentPath)?.let {
                contentMapper.mapToPartnerOfferDetailsContent(offerDetailsContentResponse = it)
            }
        } catch (error: IllegalStateException) {
            Timber.w(error, "unable to map AEM response to domain model")
            null
        }
    }

    override suspend fun getEmptyStateContent(): EmptyStateContent {
        // checkNotNull turns absent section content into an exception, so both a null response and
        // any mapping failure fall through to the local empty state.
        return runCatching {
            contentMapper.mapToEmptyStateContent(
                checkNotNull(repository.getOfferSectionContent())
            )
        }.getOrElse {
            localContentProvider.getEmptyStateContent()
        }
    }

    override suspend fun getPartnerOfferConfirmationContent(contentPath: String): ConfirmationPageContent? {
        return try {
            // The inner return leaves the function directly with the mapped confirmation page, and
            // a null response ends in null. As in getOfferDetailsContent, only
            // IllegalStateException is caught.
            repository.getOfferDetailsContent(contentPath)?.let {
                return contentMapper.mapToConfirmationPage(it.confirmationPageContent)
            }
        } catch (error: IllegalStateException) {
            Timber.e(error)
            null
        }
    }

    override suspend fun getOffersHistoryContent(): OffersHistoryContent {
        // An unsuccessful response and any thrown exception both give the local history content.
        // This includes a ClassCastException when data is not a CmsResponse.
        return try {
            repository.getRewardsAndOffersContent().let {
                if (it.isSuccessful) {
                    contentMapper.mapToOffersHistoryContent(it.data as CmsResponse)
                } else {
                    localContentProvider.getOffersHistoryLocalContent()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            localContentProvider.getOffersHistoryLocalContent()
        }
    }

    override suspend fun getActivationConfirmationContent(): ActivationConfirmationContent {
        // Uses the same success-or-local fallback as getOffersHistoryContent, but with the
        // activation confirmation mapper and local content.
        return try {
            repository.getRewardsAndOffersContent().let {
                if (it.isSuccessful) {
                    contentMapper.mapToActivationConfirmationContent(it.data as CmsResponse)
                } else {
                    localContentProvider.getActivationConfirmationLocalContent()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            localContentProvider.getActivationConfirmationLocalContent()
        }
    }

    override suspend fun getActivationDetailsContent(): ActivationDetailsContent {
        // Uses the same fallback again, for the activation details content.
        return try {
            repository.getRewardsAndOffersContent().let {
                if (it.isSuccessful) {
                    contentMapper.mapToActivationDetailsContent(it.data as CmsResponse)
                } else {
                    localContentProvider.getActivationDetailsLocalContent()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            localContentProvider.getActivationDetailsLocalContent()
        }
    }

    override fun getExperimentVariant(): String? {
        // May be null, since the switch's value is passed through unchanged.
        return rewardsAndOffersSwitch.shoppingExperimentSwitch.value
    }

    /**
     * The switch is read once, when the flow is built: if it is off then, profile changes never
     * trigger a refresh from this flow. Invalidation events emit true only for RewardActivated or
     * EnteredCompetition; every other event emits false.
     */
    override fun isRefreshRequired(): Flow<Boolean> {
        return merge(
            if (rewardsAndOffersSwitch.isYelloForBusinessEnabled()) {
                appProfilesModel.appProfileChangedFlow.map { true }
            } else {
                emptyFlow()
            },
            rewardsAndOffersCacheLifetime.invalidationEvents.map { event ->
                event is RewardsAndOffersEvent.RewardActivated || event is RewardsAndOffersEvent.EnteredCompetition
            }
        )
    }

    /**
     * This is the exact negation of the event part of isRefreshRequired. For example,
     * RewardActivated emits false here and true there, while any other event emits true here.
     */
    override fun optOutEvent(): Flow<Boolean> {
        return rewardsAndOffersCacheLifetime.invalidationEvents.map { event ->
            event !is RewardsAndOffersEvent.RewardActivated && event !is RewardsAndOffersEvent.EnteredCompetition
        }
    }

    /**
     * Translates the domain action and location enums into their service counterparts before
     * sending.
     */
    override suspend fun sendFeedback(decisionId: String, action: FeedbackAction, location: FeedbackLocationType) {
        repository.sendFeedback(
            RewardsAndOffersFeedbackRequest(
                decisionId = decisionId,
                action = action.feedbackAction(),
                location = location.feedbackLocation()
            )
        )
    }

    /**
     * Any result other than Success, not only Failure, maps to OffersListResult.Failure.
     */
    private suspend fun getRetailOffers(): OffersListResult {
        return when (val offersResult = repository.getOffers()) {
            is OffersResult.Success -> OffersListResult.Success(mapper.mapToOffersResult(offersResult.offers))
            else -> OffersListResult.Failure
        }
    }

    /**
     * Each check pair leads to one of three outcomes. For example, opt-in succeeds with false and
     * eligibility succeeds: neither branch applies, so the result is Success with an Offers
     * holding a null errorInfo. If the opt-in call fails, the result is Failure, even when the
     * profile is eligible.
     */
    private suspend fun getYelloForBusinessOffers(profile: Profile): OffersListResult {
        val (optInInfo, eligibilityInfo) = getYelloForBusinessOptInAndEligibilityInfo(profileId = profile.id)
        return if (optInInfo.isOptedIn && eligibilityInfo.isEligible) {
            fetchYelloForBusinessOffers(profile, businessCif = eligibilityInfo.businessCif)
        } else if (optInInfo.hasError || eligibilityInfo.hasError) {
            OffersListResult.Failure
        } else {
            OffersListResult.Success(
                offers = Offers(
                    errorInfo = null
                )
            )
        }
    }

    /**
     * Gives the raw OffersResult for the id-based lookups. For a business profile, a failed check
     * and a plain not-opted-in or ineligible answer both give OffersResult.Failure, with nothing
     * to tell them apart.
     */
    private suspend fun getOffersResult(): OffersResult {
        val currentProfile = getCurrentProfile()
        return if (currentProfile == null) {
            repository.getOffers()
        } else {
            val (optInInfo, eligibilityInfo) = getYelloForBusinessOptInAndEligibilityInfo(profileId = currentProfile.id)
            if (optInInfo.isOptedIn && eligibilityInfo.isEligible) {
                repository.getBusinessOffers(
                    createYelloForBusinessOffersRequest(
                        profile = currentProfile,
                        businessCif = eligibilityInfo.businessCif
                    )
                )
            } else {
                OffersResult.Failure
            }
        }
    }

    /**
     * When the switch is off, null is returned whatever the profile state; otherwise the safe cast
     * yields null for any state that is not a Profile.
     */
    private suspend fun getCurrentProfile(): Profile? {
        return if (rewardsAndOffersSwitch.isYelloForBusinessEnabled()) {
            appProfilesModel.getCurrentProfileState() as? Profile
        } else {
            null
        }
    }

    /**
     * coroutineScope waits for both child calls, and if either throws, the other is cancelled and
     * the exception is rethrown to the caller.
     */
    private suspend fun getYelloForBusinessOptInAndEligibilityInfo(
        profileId: String
    ): Pair<YelloForBusinessOptInInfo, YelloForBusinessEligibilityInfo> = coroutineScope {
        val optInResult = async { shoppingHubRepository.isOptedInToYelloForBusiness() }
        val eligibilityResult = async { shoppingHubRepository.getYelloForBusinessEligibility(profileId) }

        // Both calls are started before either is awaited, so they run concurrently and the wait
        // lasts only as long as the slower call.
        val (optInResultValue, eligibilityResultValue) = awaitAll(optInResult, eligibilityResult)
        // Opted in only when the call succeeded and its data is exactly true; false or null data
        // counts as not opted in without being an error.
        val optInInfo = YelloForBusinessOptInInfo(
            isOptedIn = optInResultValue.isSuccessful && optInResultValue.data == true,
            hasError = !optInResultValue.isSuccessful
        )
        // businessCif is taken only from a successful Eligible result; a failed call or a
        // non-Eligible answer leaves it blank. hasError covers only a failed call.
        val eligibilityInfo = YelloForBusinessEligibilityInfo(
            isEligible = eligibilityResultValue.isSuccessful &&
                eligibilityResultValue.data is YelloForBusinessEligibility.Eligible,
            businessCif = if (eligibilityResultValue.isSuccessful) {
                (eligibilityResultValue.data as? YelloForBusinessEligibility.Eligible)?.businessCif.orEmpty()
            } else {
                ""
            },
            hasError = !eligibilityResultValue.isSuccessful
        )
        optInInfo to eligibilityInfo
    }

    /**
     * Unlike getRetailOffers, the when matches Success and Failure explicitly.
     */
    private suspend fun fetchYelloForBusinessOffers(profile: Profile, businessCif: String): OffersListResult {
        val request = createYelloForBusinessOffersRequest(profile, businessCif)
        return when (val offersResult = repository.getBusinessOffers(request)) {
            is OffersResult.Success -> OffersListResult.Success(mapper.mapToOffersResult(offersResult.offers))
            OffersResult.Failure -> OffersListResult.Failure
        }
    }

    /**
     * The session id is read from the cache each time a request is built, together with the
     * profile's id and type and the business CIF.
     */
    private fun createYelloForBusinessOffersRequest(profile: Profile, businessCif: String): OffersRequest {
        return OffersRequest(
            locations = listOf(SHOPPING_HUB_LOCATION),
            context = listOf(
                SessionContextItem(SESSION_ID_NAME, sessionIdCache.sessionId),
                SessionContextItem(PROFILE_ID_NAME, profile.id),
                SessionContextItem(PROFILE_TYPE_NAME, profile.type.value),
                SessionContextItem(BUSINESS_CIF_NAME, businessCif),
            )
        )
    }

    /**
     * The mapping is one-to-one. Because the when has no else branch, adding a FeedbackAction
     * value fails to compile until a case is added here.
     */
    private fun FeedbackAction.feedbackAction(): Actions {
        return when (this) {
            FeedbackAction.CLICKED -> Actions.CLICKED
            FeedbackAction.DETAIL_VIEW -> Actions.DETAIL_VIEW
            FeedbackAction.REMIND -> Actions.REMIND
            FeedbackAction.EXCLUSION -> Actions.EXCLUSION
            FeedbackAction.DISMISS -> Actions.DISMISS
            FeedbackAction.OTHERS -> Actions.OTHERS
        }
    }

    /**
     * The mapping is one-to-one, and as with feedbackAction, a new FeedbackLocationType value
     * needs its own case here before the code compiles.
     */
    private fun FeedbackLocationType.feedbackLocation(): LocationType {
        return when (this) {
            FeedbackLocationType.FENLETRA_REWARDS -> LocationType.FENLETRA_REWARDS
            FeedbackLocationType.SHOPPING_HUB -> LocationType.SHOPPING_HUB
            FeedbackLocationType.YELLO_HUB_OFFERS -> LocationType.YELLO_HUB_OFFERS
            FeedbackLocationType.YELLO_HUB_HERO -> LocationType.YELLO_HUB_HERO
        }
    }
}
