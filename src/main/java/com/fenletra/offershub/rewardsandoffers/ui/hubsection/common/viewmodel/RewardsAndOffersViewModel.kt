/*
 * Loads the offers hub's rewards and offers and publishes them as one view state: Loading, then an
 * error, Empty or Loaded with hero, hero ongoing, non-hero and by-brand sections. Creating the
 * view model starts a load and subscribes to the model's refresh flow. Each load checks the
 * network and starts a side fetch of the customer category. It then gets the offers, drops presale
 * or competition offers by switch, and maps them into the private section lists. UI events from
 * onUiEvent activate rewards, record analytics, send feedback and set dialog or navigation events
 * that stay in state until reset events arrive. Brand clicks look offers up in the section lists,
 * so they only find offers from the last successful mapping.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.flag.OffersByBrandFlag
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.BackendErrorCode
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.ErrorDetails
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes.CoBrandedItemAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes.RewardItemAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.business.model.Offers
import com.fenletra.offershub.rewardsandoffers.business.model.OffersListResult
import com.fenletra.offershub.rewardsandoffers.business.model.Template
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.business.switches.ShoppingExperimentSwitch
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics.RewardsSection
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.ui.delegate.CEEFeedbackDelegate
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.DialogEvent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.Effect
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.NavigationEvent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.RewardsOffersState
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.UiEvent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.OfferData
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.SectionType
import com.fenletra.offershub.rewardsandoffers.ui.nav.OffersHubOutboundDelegate
import com.fenletra.offershub.util.extensions.isSupportedPartnerOfferBehavior
import com.fenletra.offershub.util.network.NetworkStatusDelegate
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The initial state's flag is true when any one of the Lumen switch, the non-tab Lumen flag or the
 * offers tab flag is on. sendFeedback, used for offer feedback below, comes from the ceeDelegate
 * through interface delegation.
 */
@Suppress("TooManyFunctions")
internal class RewardsAndOffersViewModel @Inject constructor(
    state: SavedStateHandle,
    private val offersMapper: OffersMapper,
    private val rewardsAndOffersModel: RewardsAndOffersModel,
    private val analytics: RewardsAndOffersAnalytics,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    private val rewardsAndOffersSwitch: RewardsAndOffersSwitch,
    nonTabLumenFlag: OffersHubNonTabLumenFlag,
    private val offersTabFlag: OffersTabFlag,
    private val yelloModel: YelloModel,
    private val networkStatusDelegate: NetworkStatusDelegate,
    private val offersByBrandFlag: OffersByBrandFlag,
    private val lazyOffersHubOutboundDelegate: OffersHubOutboundDelegate,
    ceeDelegate: CEEFeedbackDelegate,
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState.default(
        rewardsAndOffersSwitch.isOffersHubLumenEnabled() ||
            nonTabLumenFlag.variation() ||
            offersTabFlag.variation(),
    ),
),
    CEEFeedbackDelegate by ceeDelegate {

    /**
     * These lists hold the last mapped sections. A successful load overwrites them. An error
     * result leaves the previous values in place, and openOffer and the empty-state tracking still
     * read them.
     */
    private var heroOffers = listOf<DealsItem>()
    private var heroOngoingOffers = listOf<DealsItem>()
    private var nonHeroOffers = listOf<DealsItem>()
    private var brands = listOf<BrandItem>()
    /**
     * This count stays 0 whenever brands is empty; mapOffersToSections sets both together.
     */
    private var brandOffersCount: Int = 0

    /**
     * Read from saved state, or blank when absent. fetchCustomerCategory may replace it once, and
     * every analytics call reads whatever value it holds at that moment.
     */
    private var customerCategory: String = state[CUSTOMER_CATEGORY] ?: ""
    private val isLaunchedFromYelloHub: Boolean = state.get<Boolean>(IS_LAUNCHED_FROM_YELLO_HUB) ?: false

    private val offersHubOutboundDelegate: OffersHubOutboundDelegate
        get() = lazyOffersHubOutboundDelegate

    /**
     * Handles any exception that escapes the load coroutine, such as a throw from getOffers,
     * getOfferSectionContent or the mapping in showOffers. Any such exception turns the screen
     * into the generic error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error loading offers")
        analytics.trackRewardsErrorPageLoad(isLaunchedFromYelloHub)
        updateViewState { previousState ->
            previousState.copy(
                rewardsOffersState = RewardsOffersState.Error.GenericErr,
            )
        }
    }
    /**
     * A feedback failure is only logged; the view state is not changed.
     */
    private val feedbackExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Error sending feedback")
        }

    /**
     * retrieveLatestOffers runs first, so the state is Loading before the refresh listener can
     * start a second load.
     */
    init {
        retrieveLatestOffers()
        listenRefreshTriggers()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.ActivateRewardOffer -> activateRewardOffer(uiEvent.offerData)
            UiEvent.RefreshOffers -> refreshOffers()
            is UiEvent.ClickOffer -> handleOfferClick(uiEvent.offerData)
            is UiEvent.SendOfferImpressionAnalytics -> trackSectionPageLoad(uiEvent.offerData)
            is UiEvent.BrandItemClick -> onBrandItemClick(uiEvent.brandItem, uiEvent.offerPosition)
            is UiEvent.BrandItemImpression -> analytics.trackOBBSectionPageLoad(uiEvent.offerPosition, customerCategory)

            // Dialog and navigation events stay in the state until these resets clear them back to
            // None.
            UiEvent.ResetDialogEvent -> updateViewState { it.copy(dialogEvent = DialogEvent.None) }
            UiEvent.ResetNavigationEvent -> updateViewState { it.copy(navigationEvent = NavigationEvent.None) }
            UiEvent.TrackEmptyHeroDeals -> {
                analytics.trackRewardsEmptyPageLoad(RewardsSection.HERO, customerCategory)
            }

            UiEvent.TrackEmptyHeroOngoingDeals -> {
                trackHeroOngoingDealsEmptyState()
            }

            UiEvent.TrackEmptyNonHeroDeals -> {
                analytics.trackRewardsEmptyPageLoad(RewardsSection.NON_HERO, customerCategory)
            }
        }
    }

    /**
     * Uses DEFAULT_OFFER_POSITION (-1) because this path starts from a brand tile, not from a
     * position in an offers list.
     */
    private fun openRewardsOfferDetail(dealsItem: DealsItem.RewardsItem) {
        val intent =
            offersHubOutboundDelegate.createPreActivationDetailsIntent(
                offer = dealsItem,
                offerPosition = DEFAULT_OFFER_POSITION,
                customerCategory = customerCategory,
            )
        updateViewState { previousState ->
            previousState.copy(
                navigationEvent = NavigationEvent.OpenIntent(intent),
            )
        }
    }

    /**
     * Only RewardsItem deals can be activated; any other deals item is ignored without a state
     * change. On failure the handler shows the generic error dialog and dismisses the loading
     * indicator. On success the indicator is dismissed in the same update that sets the
     * confirmation navigation.
     */
    private fun activateRewardOffer(offerData: OfferData) {
        (offerData.dealsItem as? DealsItem.RewardsItem)?.let { item ->
            viewModelScope.launch(
                CoroutineExceptionHandler { _, exception ->
                    Timber.e(exception, "Error activating offer on Rewards Hub")
                    analytics.trackOfferActivationError()
                    updateViewState { previousState ->
                        previousState.copy(
                            dialogEvent = DialogEvent.GenericErrorDialog,
                            effect = Effect.DismissIndicator,
                        )
                    }
                },
            ) {
                updateViewState { previousState ->
                    previousState.copy(effect = Effect.LoadingIndicator)
                }
                // Activation analytics are sent before the backend call, so a failed activation
                // records both this event and trackOfferActivationError.
                trackRewardOfferActivation(offerData)
                rewardsAndOffersModel.activateRewardOffer(
                    item.offerId,
                    item.decisionId,
                    FeedbackLocationType.SHOPPING_HUB.type,
                )
                updateViewState { previousState ->
                    previousState.copy(
                        navigationEvent =
                        NavigationEvent.NavigateToConfirmation(
                            offerPosition = offerData.offerPosition,
                            rewardItem = item,
                        ),
                        effect = Effect.DismissIndicator,
                    )
                }
            }
        }
    }

    /**
     * Picks the analytics call by section. Only the non-hero event carries an experiment variant,
     * and it is always the control value.
     */
    private fun trackRewardOfferActivation(offerData: OfferData) {
        when (offerData.sectionType) {
            SectionType.HERO_SECTION ->
                analytics.trackHeroSectionRewardActivation(
                    offerPosition = offerData.offerPosition,
                    dealsItem = offerData.dealsItem,
                )

            SectionType.PARTNER_OFFERS_SECTION ->
                analytics.trackPartnerOffersSectionRewardActivation(
                    offerPosition = offerData.offerPosition,
                    dealsItem = offerData.dealsItem,
                )

            SectionType.NON_HERO_SECTION ->
                analytics.trackNonHeroSectionRewardActivation(
                    offerPosition = offerData.offerPosition,
                    dealsItem = offerData.dealsItem,
                    experimentVariant = ShoppingExperimentSwitch.CONTROL.value,
                )
        }
    }

    /**
     * Clears the viewed-offers cache before reloading, so impressions for offers already seen can
     * be reported again after the refresh.
     */
    private fun refreshOffers() {
        analytics.resetViewedOffersCache()
        retrieveLatestOffers()
    }

    /**
     * Runs under exceptionHandler, so any uncaught failure in this coroutine ends in GenericErr
     * instead of leaving the screen on Loading.
     */
    private fun retrieveLatestOffers() {
        viewModelScope.launch(exceptionHandler) {
            updateViewState { previousState ->
                previousState.copy(
                    rewardsOffersState = RewardsOffersState.Loading,
                )
            }

            val networkStatus = networkStatusDelegate.getNetworkStatus()
            // When offline, no offers call is made: the state moves to NoInternetErr and the
            // coroutine returns early.
            if (!networkStatus.canCallService) {
                analytics.trackNoInternetErrorPageLoad(isLaunchedFromYelloHub, customerCategory)
                updateViewState { previousState ->
                    previousState.copy(
                        rewardsOffersState = RewardsOffersState.Error.NoInternetErr,
                    )
                }
                return@launch
            }

            launch {
                try {
                    fetchCustomerCategory()
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    Timber.e(exception, "Error while getting customer benefits")
                }
            }
            // Customer category is fetched in a sibling coroutine that catches its own errors, so a
            // failed benefits call is only logged and doesn't fail the offer load. It races with
            // the offers call, so analytics sent while rendering may still see the category from
            // saved state or a blank one. Awaiting the async right away makes the offers call
            // sequential within this coroutine.
            val offersResult = async { rewardsAndOffersModel.getOffers() }.await()
            // The filter runs before mapping, so the offers it removes never reach any section
            // list or the emptiness check.
            val filteredOffersResult = filterMCBXOffersIfNeeded(offersResult)
            // Section content is fetched even when the offers result is a failure. If this call
            // throws, the load ends through exceptionHandler.
            val offerSectionContent = rewardsAndOffersModel.getOfferSectionContent()
            showOffers(filteredOffersResult, offerSectionContent)
        }
    }

    private fun sendFeedbackToCEE(dealsItem: DealsItem) {
        viewModelScope.launch(feedbackExceptionHandler) {
            sendFeedback(dealsItem)
        }
    }

    /**
     * Reports an error in two cases: the result is not Success, or it is Success but its error
     * outputs include E003. For example, a Success holding offers plus an E003 error output still
     * shows ProblemWithOffersErr.
     */
    private suspend fun showOffers(
        offersResult: OffersListResult,
        offerSectionContent: OfferSectionContent,
    ) {
        if (offersResult !is OffersListResult.Success ||
            hasOffersRetrievalError(offersResult.offers.errorInfo?.errorOutputs)
        ) {
            analytics.trackRewardsErrorPageLoad(isLaunchedFromYelloHub)
            updateViewState { previousState ->
                previousState.copy(
                    rewardsOffersState = RewardsOffersState.Error.ProblemWithOffersErr,
                )
            }
        } else {
            // Mapping stores the sections in the view model's fields before the emptiness check,
            // which reads those fields.
            mapOffersToSections(offersResult.offers)
            // The activated count comes from the active and redeemed deals, not from the three
            // sections. Both the Empty and Loaded states carry it.
            val activatedOffersCount =
                getActivatedOffersCount(offersResult.offers.activeAndRedeemedDeals?.offers)
            // Only the hero, hero ongoing and non-hero lists count here. Brands are ignored, so a
            // result whose only content is brands still shows the Empty state.
            if (isAllSectionEmpty()) {
                analytics.trackAllSectionEmptyPageLoad(customerCategory)
                val emptyOffersContent = rewardsAndOffersModel.getEmptyStateContent()
                updateViewState { previousState ->
                    previousState.copy(
                        rewardsOffersState =
                        RewardsOffersState.Empty(
                            emptyStateContent = emptyOffersContent,
                            activatedOffersCount = activatedOffersCount,
                        ),
                    )
                }
            } else {
                updateViewState { previousState ->
                    analytics.trackOffersHubPageLoad(customerCategory)
                    previousState.copy(
                        rewardsOffersState =
                        RewardsOffersState.Loaded(
                            heroOffers = heroOffers,
                            heroOngoingOffers = heroOngoingOffers,
                            nonHeroOffers = nonHeroOffers,
                            activatedOffersCount = activatedOffersCount,
                            offerSectionContent = offerSectionContent,
                            brands = brands,
                            brandOffersCount = brandOffersCount,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sends feedback and click analytics only; this method sets no navigation event.
     */
    private fun handleOfferClick(offerData: OfferData) {
        sendFeedbackToCEE(offerData.dealsItem)
        trackOfferClickAnalytics(offerData)
    }

    /**
     * True only for SALE, COUPON, COMPETITION and PRESALE; a null type gives false.
     */
    private fun offerHasDetailsPage(offerDealType: OfferDealType?): Boolean =
        listOf(OfferDealType.SALE, OfferDealType.COUPON, OfferDealType.COMPETITION, OfferDealType.PRESALE)
            .any { it == offerDealType }

    /**
     * Picks the co-branded tile's button text in three cases. Example: a SALE offer whose partner
     * details content exists uses that tile's label, or "View details" if the label is null. A
     * type outside the details list, or a null type, uses the shared default label with the
     * partner name placeholder filled in, or filled blank when the name is null. A details type
     * with no matching content gets "View details".
     */
    private suspend fun tileCTAText(attributes: CoBrandedItemAttributes): String {
        val offersContent = rewardsAndOffersModel.getOffersContent()
        val partnerOfferContent =
            offersContent.partnerOfferDetailsContent[
                partnerNameOfferType(attributes.partnerName, attributes.offerType?.name),
            ]
        return when {
            (offerHasDetailsPage(attributes.offerType) && partnerOfferContent != null) ->
                partnerOfferContent.tile?.tilePrimaryCTALabel ?: "View details"
            !offerHasDetailsPage(attributes.offerType) ->
                contentPlaceholdersManager.replacePlaceholders(
                    text = offersContent.shared.defaultTilePrimaryCTALabel,
                    placeholders = mapOf(PARTNER to (attributes.partnerName ?: "")),
                )

            else -> "View details"
        }
    }

    /**
     * Only REWARDS and CO_BRANDED templates make tiles; others are dropped. Each cast requires the
     * attributes to match the template, and a mismatch throws and ends the load through
     * exceptionHandler. Each co-branded offer calls getOffersContent again through tileCTAText.
     */
    private suspend fun mapOffersToNonHeroDealsItem(offers: Offers): List<DealsItem> {
        val offersItems = mutableListOf<DealsItem>()
        offers.nonHeroDeals?.forEach { offer ->
            when (offer.template) {
                Template.REWARDS -> {
                    offersItems.add(
                        offersMapper.rewardsItem(
                            offer = offer,
                            attributes = offer.attributes as RewardItemAttributes,
                        ),
                    )
                }

                Template.CO_BRANDED -> {
                    offersItems.add(
                        offersMapper.coBrandedItem(
                            offer = offer,
                            attributes = offer.attributes as CoBrandedItemAttributes,
                            hasOfferDetails =
                            offerHasDetailsPage(
                                (offer.attributes as CoBrandedItemAttributes).offerType,
                            ),
                            ctaButtonLabel = tileCTAText(offer.attributes as CoBrandedItemAttributes),
                        ),
                    )
                }

                else -> {}
            }
        }
        return offersItems
    }

    /**
     * Brands are shown only when the by-brand flag is on, dealsByBrand is present, and it has more
     * than one brand item. For example, one brand item gives an empty brands list and a count of
     * 0.
     */
    private suspend fun mapOffersToSections(offers: Offers) {
        heroOffers = offersMapper.mapOffersToHeroDealsItem(offers)
        heroOngoingOffers = offersMapper.mapOffersToHeroOngoingDealsItem(offers)
        nonHeroOffers = mapOffersToNonHeroDealsItem(offers)
        val dealsByBrand = offers.dealsByBrand

        if (!offersByBrandFlag.variation() || dealsByBrand == null || dealsByBrand.brandItems.size <= 1) {
            brands = listOf()
            brandOffersCount = 0
        } else {
            brands = offersMapper.mapDealsByBrands(dealsByBrand)
            brandOffersCount = dealsByBrand.totalOffers
        }
    }

    /**
     * CUSTOMER_CATEGORY and IS_LAUNCHED_FROM_YELLO_HUB are the SavedStateHandle keys read at
     * construction.
     */
    companion object {
        const val PARTNER = "partnerName"
        const val ONE_UNIT = 1
        const val CUSTOMER_CATEGORY = "customerCategory"
        const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
        const val DEFAULT_OFFER_POSITION = -1
    }

    /**
     * A null list gives 0, and null entries are dropped. Only offers with active or redeemed
     * reward attributes whose status is ACTIVATED are counted. For example, three offers where one
     * is ACTIVATED and two have another status or other attribute types give 1.
     */
    private fun getActivatedOffersCount(offers: List<Offer>?): Int = (offers?.mapNotNull { it }).orEmpty().filter { offer ->
        val attributes = offer.attributes
        attributes is OfferAttributes.ActiveRedeemedRewardItemAttributes &&
            attributes.status == DealStatusType.ACTIVATED
    }.count()

    /**
     * Builds the lookup key for partner offer details content. The partner name is lowercased and
     * all whitespace is removed; the offer type is only lowercased. For example, "Big Store" and
     * "SALE" give "bigstoresale". The result is the empty string when either part is null or
     * empty.
     */
    private fun partnerNameOfferType(
        partnerName: String?,
        offerType: String?,
    ): String =
        if (partnerName.isNullOrEmpty() || offerType.isNullOrEmpty()) {
            ""
        } else {
            partnerName.lowercase().filterNot { it.isWhitespace() } + offerType.lowercase()
        }

    /**
     * Only the E003 code counts as a retrieval error; a null list gives false.
     */
    private fun hasOffersRetrievalError(errorOutputs: List<ErrorDetails>?): Boolean =
        errorOutputs?.any { it.errorCode == BackendErrorCode.E003 } ?: false

    private fun isAllSectionEmpty(): Boolean =
        heroOffers.isEmpty() && heroOngoingOffers.isEmpty() && nonHeroOffers.isEmpty()

    /**
     * A true emission starts a full refresh, and false is ignored. catch sits after onEach, so an
     * error upstream or in a refresh call is logged and the collection then completes, and later
     * triggers are not received.
     */
    private fun listenRefreshTriggers() {
        rewardsAndOffersModel
            .isRefreshRequired()
            .onEach { isRefreshRequired ->
                if (isRefreshRequired) refreshOffers()
            }.catch {
                Timber.e(it, "Error in refresh trigger listeners : offers hub")
            }.launchIn(viewModelScope)
    }

    /**
     * Same section split as activation tracking. Again only the non-hero click carries the control
     * variant.
     */
    private fun trackOfferClickAnalytics(offerData: OfferData) {
        when (offerData.sectionType) {
            SectionType.HERO_SECTION -> {
                analytics.trackHeroSectionOfferClick(offerData.offerPosition, offerData.dealsItem)
            }

            SectionType.PARTNER_OFFERS_SECTION -> {
                analytics.trackPartnerOffersSectionOfferClick(offerData.offerPosition, offerData.dealsItem)
            }

            SectionType.NON_HERO_SECTION -> {
                analytics.trackNonHeroSectionOfferClick(
                    offerData.offerPosition,
                    offerData.dealsItem,
                    ShoppingExperimentSwitch.CONTROL.value,
                )
            }
        }
    }

    /**
     * The experiment variant is the control value while the by-brand flag is off and null while it
     * is on, for all three sections.
     */
    private fun trackSectionPageLoad(offerData: OfferData) {
        when (offerData.sectionType) {
            SectionType.HERO_SECTION ->
                analytics.trackHeroSectionPageLoad(
                    offerPosition = offerData.offerPosition,
                    dealsItem = offerData.dealsItem,
                    customerCategory = customerCategory,
                    experimentVariant = if (!offersByBrandFlag.variation()) ShoppingExperimentSwitch.CONTROL.value else null,
                )

            SectionType.PARTNER_OFFERS_SECTION ->
                analytics.trackPartnerOffersSectionPageLoad(
                    offerPosition = offerData.offerPosition,
                    dealsItem = offerData.dealsItem,
                    customerCategory = customerCategory,
                    experimentVariant = if (!offersByBrandFlag.variation()) ShoppingExperimentSwitch.CONTROL.value else null,
                )

            SectionType.NON_HERO_SECTION ->
                analytics.trackNonHeroSectionPageLoad(
                    offerPosition = offerData.offerPosition,
                    dealsItem = offerData.dealsItem,
                    customerCategory = customerCategory,
                    experimentVariant = if (!offersByBrandFlag.variation()) ShoppingExperimentSwitch.CONTROL.value else null,
                )
        }
    }

    /**
     * Unlike the hero and non-hero cases, this checks the mapped list itself and reports under the
     * PARTNER_OFFERS section only when the list is empty.
     */
    private fun trackHeroOngoingDealsEmptyState() {
        if (heroOngoingOffers.isEmpty()) {
            analytics.trackRewardsEmptyPageLoad(RewardsAndOffersAnalytics.RewardsSection.PARTNER_OFFERS, customerCategory)
        }
    }

    /**
     * A brand with exactly one offer opens that offer directly. Any other count, including zero,
     * opens the brand list screen with all the brand's offer ids. Both paths record the same brand
     * click event.
     */
    private fun onBrandItemClick(
        brandItem: BrandItem,
        offerPosition: Int,
    ) {
        if (brandItem.offerIds.size == 1) {
            analytics.trackBrandItemClick(offerPosition = offerPosition, customerCategory = customerCategory)
            openOffer(offerId = brandItem.offerIds.first())
        } else {
            val intent = offersHubOutboundDelegate.createOBBIntent(brandItem.offerIds, brandItem.merchantName)

            updateViewState { previousState ->
                previousState.copy(
                    navigationEvent = NavigationEvent.OpenIntent(intent),
                )
            }
            analytics.trackBrandItemClick(offerPosition = offerPosition, customerCategory = customerCategory)
        }
    }

    /**
     * Looks for the id across all three mapped section lists, so it only finds offers from the
     * last successful load. If the id is missing, the method logs and returns without sending
     * feedback or navigating.
     */
    private fun openOffer(offerId: String) {
        val offer =
            (heroOffers + heroOngoingOffers + nonHeroOffers).find { it.offerId == offerId } ?: run {
                Timber.e("OBB:: unexpected error while opening offer, this should already exist in the offers list $offerId")
                return
            }

        sendFeedbackToCEE(offer)

        when (offer) {
            is DealsItem.CoBrandedItem -> openCoBrandedOfferDetail(offer)
            is DealsItem.RewardsItem -> openRewardsOfferDetail(offer)
        }
    }

    /**
     * Partner offers open as a link, but only when their primary action behaviour is supported. A
     * null or unsupported behaviour only logs a warning and does not navigate. Other co-branded
     * offers open the details screen, tagged as coming from offers by brand.
     */
    private fun openCoBrandedOfferDetail(dealsItem: DealsItem.CoBrandedItem) {
        if (dealsItem.isPartnerOffer()) {
            if (dealsItem.primaryActionBehaviour?.isSupportedPartnerOfferBehavior() == true) {
                // A null target is passed on as an empty string.
                openCoBrandedPartnerOfferDetail(dealsItem.primaryActionTarget ?: "")
            } else {
                Timber.w("unsupported primary action behaviour for partner offer")
            }
        } else {
            val intent =
                offersHubOutboundDelegate.createOfferDetailsIntent(
                    offer = dealsItem,
                    offerPosition = DEFAULT_OFFER_POSITION,
                    customerCategory = customerCategory,
                    subSection = "offers-by-brand",
                    isFromOBB = true,
                )

            updateViewState { previousState ->
                previousState.copy(
                    navigationEvent = NavigationEvent.OpenIntent(intent),
                )
            }
        }
    }

    /**
     * Emits an OpenLink event rather than OpenIntent. The target is handed to the outbound
     * delegate with the offers-by-brand subsection and hub flags.
     */
    private fun openCoBrandedPartnerOfferDetail(primaryActionTarget: String) {
        val primaryActionTargetInfo =
            offersHubOutboundDelegate.createLink(
                primaryActionTarget = primaryActionTarget,
                offerPosition = DEFAULT_OFFER_POSITION,
                subSection = "offers-by-brand",
                isFromHub = true,
                isFromOBB = true,
            )

        updateViewState { previousState ->
            previousState.copy(
                navigationEvent = NavigationEvent.OpenLink(primaryActionTargetInfo),
            )
        }
    }

    /**
     * Fetches only when the offers tab flag is on and no category is known yet. A non-success
     * result leaves the category blank, and no retry is made during this load.
     */
    private suspend fun fetchCustomerCategory() {
        if (offersTabFlag.variation() && customerCategory.isBlank()) {
            val benefits = yelloModel.getBenefits()
            if (benefits is BenefitsResult.Success) {
                customerCategory = benefits.content.customerCategory
            }
        }
    }

    /**
     * Only Success results are changed. The hero, hero ongoing and non-hero lists are filtered,
     * and a null list stays null. Active and redeemed deals and deals by brand are not touched.
     * Example: with both switches off, a non-hero list of a presale, a competition and a sale
     * offer keeps only the sale offer.
     */
    private fun filterMCBXOffersIfNeeded(offersResult: OffersListResult): OffersListResult {
        if (offersResult is OffersListResult.Success) {
            fun isPresaleOffer(offer: Offer): Boolean =
                (offer.attributes as? CoBrandedItemAttributes)?.isPresaleOffer() ?: false

            fun isCompetitionOffer(offer: Offer): Boolean =
                (offer.attributes as? CoBrandedItemAttributes)?.isCompetitionOffer() ?: false

            fun filterOffersByPredicate(
                offers: Offers,
                predicate: (Offer) -> Boolean,
            ): Offers =
                offers.copy(
                    heroDeals = offers.heroDeals?.filterNot(predicate),
                    heroOngoingDeals = offers.heroOngoingDeals?.filterNot(predicate),
                    nonHeroDeals = offers.nonHeroDeals?.filterNot(predicate),
                )

            val filteredOffers =
                offersResult.offers.let { baseOffers ->
                    val withoutPresale =
                        if (!rewardsAndOffersSwitch.isMCBXCompetitionOfferEnabled) {
                            filterOffersByPredicate(baseOffers, ::isPresaleOffer)
                        } else {
                            baseOffers
                        }

                    // When isMCBXCompetitionOfferOnlyEnabled is false, competition co-branded
                    // offers are removed from the result of the presale step.
                    if (!rewardsAndOffersSwitch.isMCBXCompetitionOfferOnlyEnabled) {
                        filterOffersByPredicate(withoutPresale, ::isCompetitionOffer)
                    } else {
                        withoutPresale
                    }
                }

            return offersResult.copy(offers = filteredOffers)
        }
        return offersResult
    }
}
