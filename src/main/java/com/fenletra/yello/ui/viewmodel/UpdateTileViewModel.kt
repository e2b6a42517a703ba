/*
 * Builds the UI state for a tile of program-comms offers and sends the tile's card interactions to
 * the offers delegate. Each load runs three steps in order: customer category, then header, then
 * offers. The first two steps leave their results in fields, and the offers step and the UI event
 * handlers read those fields. The offers are kept in a mutable list so that sending feedback can
 * drop a card and remap the tile without fetching again. A load starts on creation and again on
 * every app profile change, and a new load cancels the one still running.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.YelloOffersContent
import com.fenletra.yello.ui.offers.YelloOffersDelegate
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.YelloSectionsMapper
import com.fenletra.yello.ui.view.model.analyticSubSection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal class UpdateTileViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val yelloSectionsMapper: YelloSectionsMapper,
    private val yelloOffersDelegate: YelloOffersDelegate,
) : BaseStateViewModel<UpdateTileUiState, UpdateTileUiEvent>(UpdateTileUiState()) {
    /**
     * Catches failures that reach the launched coroutines, mostly from loadOffers, because the two
     * fetch steps catch their own errors. It clears the loading flag so the tile stops showing
     * progress.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            updateViewState { it.copy(loading = false) }
            Timber.w(throwable)
        }

    private var header: String? = null
    /**
     * Null before the first load and whenever the response has no program comms. Otherwise it
     * holds a mutable copy that removeOffer edits in place.
     */
    private var offers: MutableList<YelloOffersContent.Offer>? = null
    /**
     * Sent with every delegate call. It keeps its last value when a benefits fetch does not
     * succeed.
     */
    private var customerCategory = ""
    private var loadJob: Job? = null

    init {
        observeAppProfileChanges()
        loadData()
    }

    override fun onUiEvent(uiEvent: UpdateTileUiEvent) {
        when (uiEvent) {
            UpdateTileUiEvent.DismissCardOptions -> {
                updateViewState {
                    it.copy(showUpdateCardOptions = null)
                }
            }

            UpdateTileUiEvent.ResetHandleDeepLink -> {
                updateViewState {
                    it.copy(
                        handleDeepLink = null,
                    )
                }
            }

            is UpdateTileUiEvent.HandleCardAction -> {
                // The first callback stores the deep link target in state. The second callback
                // does nothing. ResetHandleDeepLink clears the stored link.
                yelloOffersDelegate.handleCardAction(
                    position = uiEvent.position,
                    action = uiEvent.cardAction,
                    item = uiEvent.item,
                    customerCategory = customerCategory,
                    { target ->
                        updateViewState {
                            it.copy(
                                handleDeepLink =
                                    YelloSectionsContract.HandleDeepLink(target),
                            )
                        }
                    },
                    { _, _, _ -> },
                )
            }

            is UpdateTileUiEvent.SendFeedback -> {
                // The trailing lambda removes the card locally. The options sheet is closed as
                // soon as this call returns, without waiting for that lambda.
                yelloOffersDelegate.sendFeedback(
                    customerCategory = customerCategory,
                    position = uiEvent.position,
                    actionId = uiEvent.actionId,
                    item = uiEvent.item,
                ) {
                    removeOffer(uiEvent.item)
                }
                updateViewState { it.copy(showUpdateCardOptions = null) }
            }

            is UpdateTileUiEvent.ShowCardOptions -> {
                updateViewState {
                    it.copy(
                        showUpdateCardOptions =
                            YelloSectionsContract.ShowCardOptions(
                                uiEvent.position,
                                uiEvent.item,
                            ),
                    )
                }
            }

            is UpdateTileUiEvent.TrackCardOptionsMenuInteraction -> {
                yelloOffersDelegate.trackCardOptionsMenuInteraction(
                    benefitSet = customerCategory,
                    subSection =
                        uiEvent.item.hubSection?.analyticSubSection,
                    position = uiEvent.position,
                    item = uiEvent.item,
                )
            }

            is UpdateTileUiEvent.TrackOfferImpression -> {
                yelloOffersDelegate.trackOfferImpression(
                    position = uiEvent.position,
                    item = uiEvent.item,
                    customerCategory = customerCategory,
                )
            }
        }
    }

    private suspend fun fetchCustomerCategory() {
        try {
            // Only a Success result changes the category. Other results and exceptions keep the
            // previous value, so after a profile change a failed fetch leaves the old profile's
            // category in place.
            when (val benefitsResult = yelloModel.getBenefits()) {
                is BenefitsResult.Success -> {
                    customerCategory = benefitsResult.content.customerCategory
                }

                else -> Unit
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to get customer category")
        }
    }

    private suspend fun fetchHeader() {
        try {
            yelloModel.getSupplementaryContent().let {
                // Overwrites the header with null when there is no content, no title has the
                // program-comms key, or the text is missing. A thrown exception keeps the old
                // header instead.
                header = it?.sectionTitles?.find { header -> header.key == KEY_PROGRAM_COMMS }?.value?.text
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to get header")
        }
    }

    fun loadData() {
        // Cancelling stops an older load, for example one started before a profile switch, from
        // writing stale results after a newer load has finished.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // The steps run one after another because loadOffers reads the header field and the
            // delegate calls read customerCategory.
            fetchCustomerCategory()
            fetchHeader()
            loadOffers()
        }
    }

    private suspend fun loadOffers() {
        // Four locations are requested, but only programComms is kept.
        offers =
            yelloModel
                .getYelloOffers(
                    listOf(
                        HERO_BANNER_LOCATION,
                        YELLO_OFFERS_LOCATION,
                        PROGRAM_COMMS_LOCATION,
                        MORE_BENEFITS_LOCATION,
                    ),
                ).programComms?.toMutableList()

        val item = yelloSectionsMapper.mapToUpdatesTilesSection(offers)
        // On the normal path this is the only place that clears loading.
        updateViewState {
            it.copy(
                loading = false,
                header = header,
                updateTile = item,
            )
        }
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            appProfilesModel
                .appProfileChangedFlow
                .collect { loadData() }
        }
    }

    private fun removeOffer(item: HubItem.OfferItem) {
        // A card is removed only when both id and location match. For example, an offer with id 7
        // at location A stays when the removed item has id 7 at location B. When offers is null,
        // nothing is removed and null is mapped.
        offers?.removeIf { offer ->
            offer.id == item.id &&
                offer.metadata?.location == item.metadata?.location
        }
        updateViewState {
            it.copy(
                updateTile = yelloSectionsMapper.mapToUpdatesTilesSection(offers),
            )
        }
    }

    /**
     * The location strings are sent to getYelloOffers. KEY_PROGRAM_COMMS selects the header from
     * the section titles.
     */
    companion object {
        private const val HERO_BANNER_LOCATION = "CA-YelloHub-HeroBanner"
        private const val YELLO_OFFERS_LOCATION = "CA-YelloHub-Offers"
        private const val PROGRAM_COMMS_LOCATION = "CA-YelloHub-ProgramComms"
        private const val MORE_BENEFITS_LOCATION = "CA-YelloHub-MoreBenefits"
        private const val KEY_PROGRAM_COMMS = "program-comms"
    }
}
