/*
 * Backs a "more benefits" hub section by fetching the customer category, the section header and
 * the offers one after another in a single coroutine, then mapping the offers to hub items in the
 * view state. The category and header are kept in fields and read later: the category by every
 * delegate call, the header when offers are published. Any profile change reruns the whole load,
 * and each new load cancels the one before it. UI events either update transient view-state fields
 * or go to the offers delegate; sent feedback removes the offer from the held list and republishes
 * it without refetching.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.YelloOffersContent
import com.fenletra.yello.ui.offers.YelloOffersDelegate
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.HubItemHelper
import com.fenletra.yello.ui.view.model.analyticSubSection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal class GetMoreFromYelloSectionViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val yelloOffersDelegate: YelloOffersDelegate,
) : BaseStateViewModel<MoreBenefitsUiState, BaseUiEvent>(
    MoreBenefitsUiState()
) {
    /**
     * Kept from the last successful fetchHeader and read by handleOffers; a failed fetch leaves
     * the earlier value in place.
     */
    private var header: String? = null
    /**
     * Mutable copy of the last loaded offers, so that removeOffer can drop items and republish
     * without a network call.
     */
    private var offers: MutableList<YelloOffersContent.Offer>? = null
    private var loadJob: Job? = null

    // Declared before init so that the coroutines launched there already have it
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { it.copy(loading = false) }
        Timber.w(exception)
    }

    /**
     * Stays empty until a successful benefits result arrives, and keeps its old value when a later
     * fetch fails.
     */
    private var customerCategory: String = ""

    init {
        observeAppProfileChanges()
        loadData()
    }

    /**
     * {@inheritDoc}
     */
    override fun onUiEvent(event: BaseUiEvent) {
        // Throws ClassCastException for any event that is not a MoreBenefitsUiEvent.
        onUiEvent(event as MoreBenefitsUiEvent)
    }

    /**
     * Handle the UiEvent
     */
    fun onUiEvent(uiEvent: MoreBenefitsUiEvent) {
        when (uiEvent) {
            MoreBenefitsUiEvent.ResetHandleDeepLink -> {
                // Clearing the deep link once it is consumed keeps the view from handling the same
                // link again on the next state emission.
                updateViewState { it.copy(handleDeepLink = null) }
            }
            is MoreBenefitsUiEvent.HandleCardAction -> {
                // The intercept-page callback is given an empty body, so any intercept request is
                // dropped.
                yelloOffersDelegate.handleCardAction(
                    position = uiEvent.position,
                    action = uiEvent.cardAction,
                    item = uiEvent.item,
                    customerCategory = customerCategory,
                    handleDeepLink = {
                        updateViewState { viewState -> viewState.copy(handleDeepLink = YelloSectionsContract.HandleDeepLink(it)) }
                    },
                    handleInterceptPage = { _, _, _ ->
                    }
                )
            }
            is MoreBenefitsUiEvent.ShowCardOptions -> {
                updateViewState {
                    it.copy(
                        showUpdateCardOptions = YelloSectionsContract.ShowCardOptions(
                            position = uiEvent.position,
                            item = uiEvent.item
                        )
                    )
                }
            }
            is MoreBenefitsUiEvent.TrackCardOptionsMenuInteraction -> {
                yelloOffersDelegate.trackCardOptionsMenuInteraction(
                    customerCategory,
                    uiEvent.item.hubSection?.analyticSubSection,
                    uiEvent.position,
                    uiEvent.item
                )
            }
            is MoreBenefitsUiEvent.TrackOfferImpression -> {
                yelloOffersDelegate.trackOfferImpression(uiEvent.position, uiEvent.item, customerCategory)
            }
            is MoreBenefitsUiEvent.SendFeedback -> {
                yelloOffersDelegate.sendFeedback(
                    customerCategory = customerCategory,
                    position = uiEvent.position,
                    actionId = uiEvent.actionId,
                    item = uiEvent.item,
                    onFeedbackSent = {
                        removeOffer(uiEvent.item)
                    }
                )
                // The options menu closes at once; the offer itself is only removed later, when
                // the delegate calls onFeedbackSent.
                updateViewState { it.copy(showUpdateCardOptions = null) }
            }
            MoreBenefitsUiEvent.DismissCardOptions -> {
                updateViewState { it.copy(showUpdateCardOptions = null) }
            }
        }
    }

    private suspend fun fetchCustomerCategory() {
        try {
            val benefits = yelloModel.getBenefits()
            // Any non-Success result leaves customerCategory unchanged.
            if (benefits is BenefitsResult.Success) {
                customerCategory = benefits.content.customerCategory
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to get customer category")
        }
    }

    private suspend fun fetchHeader() {
        try {
            val supplementaryContent = yelloModel.getSupplementaryContent()
            // Uses the first section title whose key matches; no match or no content gives a null
            // header.
            header = supplementaryContent?.sectionTitles?.firstOrNull {
                it.key == KEY_MORE_BENEFITS
            }?.value?.text
        } catch (e: Throwable) {
            Timber.e(e, "Failed to get header")
        }
    }

    private fun handleOffers(offers: List<YelloOffersContent.Offer>?) {
        val mappedOffers = offers?.map { with(HubItemHelper) { it.mapToOfferItem() } }
        // An empty list clears the header too, so removing the last offer hides the whole section,
        // header included.
        if (mappedOffers.isNullOrEmpty()) {
            updateViewState { it.copy(loading = false, moreOffers = null, header = null) }
        } else {
            updateViewState { it.copy(loading = false, moreOffers = mappedOffers, header = header) }
        }
    }

    /**
     * Load the data for this view model
     */
    fun loadData() {
        // Cancelling first keeps an older load from writing its offers after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // The order matters: header must be set before loadOffers calls handleOffers, and
            // customerCategory is needed by later delegate calls.
            fetchCustomerCategory()
            fetchHeader()
            loadOffers()
        }
    }

    private suspend fun loadOffers() {
        // Four locations are requested, but only the moreBenefits part of the result is used here.
        val yelloOffersContent = yelloModel.getYelloOffers(
            listOf(HERO_BANNER_LOCATION, YELLO_OFFERS_LOCATION, PROGRAM_COMMS_LOCATION, MORE_BENEFITS_LOCATION)
        )
        offers = yelloOffersContent.moreBenefits?.toMutableList()
        handleOffers(offers)
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            // Every profile change starts a new loadData, which cancels any earlier load still
            // in flight.
            appProfilesModel.appProfileChangedFlow.collect {
                loadData()
            }
        }
    }

    private fun removeOffer(item: HubItem.OfferItem) {
        offers?.removeIf {
            // An offer is removed only when both id and location match, so the same id at another
            // location stays.
            it.id == item.id && it.metadata?.location == item.metadata?.location
        }
        // Republishes the reduced list; when offers is null, handleOffers clears the section.
        handleOffers(offers)
    }

    companion object {
        private const val KEY_MORE_BENEFITS: String = "more-benefits"
        private const val HERO_BANNER_LOCATION: String = "CA-YelloHub-HeroBanner"
        private const val YELLO_OFFERS_LOCATION: String = "CA-YelloHub-Offers"
        private const val PROGRAM_COMMS_LOCATION: String = "CA-YelloHub-ProgramComms"
        private const val MORE_BENEFITS_LOCATION: String = "CA-YelloHub-MoreBenefits"
    }
}
