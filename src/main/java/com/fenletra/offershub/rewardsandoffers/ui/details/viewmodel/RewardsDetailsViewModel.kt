/*
 * Drives the offer details screen: it reads the offer and launch context from saved state, loads
 * the offer with the shared page text, and turns user intentions into one-off events plus
 * analytics calls. The constructor picks one of two load paths, activated or not yet activated,
 * and both paths move the UI state from Loading to Success or fire a full-screen error event.
 * Activation maps the loaded item to its activated form, then navigates to a confirmation screen.
 * The isActivated and launch-source flags, fixed at construction, decide which analytics method
 * each user action reports to.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAnalyticsMetadata
import com.fenletra.offershub.rewardsandoffers.business.model.OfferItemResult
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.RewardsDetailsContract
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in the Loading state and begins loading as soon as it is built, so the saved-state
 * arguments must already be present when the instance is created.
 */
internal class RewardsDetailsViewModel @Inject constructor(
    state: SavedStateHandle,
    private val offerDetailsMapper: OfferDetailsMapper,
    private val rewardsAndOffersModel: RewardsAndOffersModel,
    private val analytics: RewardsAndOffersAnalytics,
) : BaseViewModel<RewardsDetailsContract.UiState, RewardsDetailsContract.ViewModelEvent, RewardsDetailsContract.UserIntention>
    (defaultViewState = RewardsDetailsContract.UiState.Loading) {

    /**
     * Stays nullable, because both load paths turn a missing id into a null result and so into the
     * full-screen error.
     */
    private val offerId: String? = state[OFFER_ID]
    private var analyticsMetadata: OfferAnalyticsMetadata? = null
    /**
     * Falls back to -1 when no position was passed; the value is forwarded unchanged to the
     * tracking calls and the activation mapper.
     */
    private val offerPosition: Int = state[OFFER_POSITION] ?: -1
    private val isActivatedOffer: Boolean = state[IS_ACTIVATED] ?: false
    private val isLaunchedFromYelloHub: Boolean = state[IS_LAUNCHED_FROM_YELLO_HUB] ?: false
    /**
     * The missing string arguments default to empty strings rather than null, so the analytics and
     * activation calls always receive a non-null value.
     */
    private val decisionId: String = state[DECISION_ID] ?: ""
    private val customerCategory: String = state[CUSTOMER_CATEGORY] ?: ""
    private val offerLocation: String = state[OFFER_LOCATION] ?: ""
    private val contentReference: String = state[CONTENT_REFERENCE] ?: ""
    private val isLaunchedFromOBB: Boolean = state[IS_LAUNCHED_FROM_OBB] ?: false

    /* Simple Generic Coroutine Error Handler */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // Used by both load paths, so any thrown failure there ends on the full-screen error
        // rather than leaving the UI in Loading.
        fireEvent(RewardsDetailsContract.ViewModelEvent.NavigateToFullScreenError)
    }

    /**
     * Runs exactly once per instance. For example, isActivated = true loads through
     * getActivatedRewardsOffer, while a missing or false flag loads through getRewardsOffer.
     */
    init {
        if (isActivatedOffer) loadPostActivationDetails()
        else loadPreActivationDetails()
    }

    override fun onIntention(intention: RewardsDetailsContract.UserIntention) {
        when (intention) {
            RewardsDetailsContract.UserIntention.GoBack -> navigateBack()
            is RewardsDetailsContract.UserIntention.ToggleTermsAndConditions -> toggleTnC(intention)
            is RewardsDetailsContract.UserIntention.GoToParticipatingStore -> openViewLocationLink(intention.storeLocationUrl)
            is RewardsDetailsContract.UserIntention.GoToShopOnline -> openShopOnlineLink(intention.websiteUrl)
            is RewardsDetailsContract.UserIntention.ActivateReward -> activateRewardOffer(intention.offerDetailItem)
        }
    }

    /**
     * Activation failures get their own handler, so they show a dismissible error dialog instead
     * of the full-screen error used while loading.
     */
    private fun activateRewardOffer(offerDetails: OfferDetailItem) {
        /* On failure, track the activation error and show the error dialog */
        val activationExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Error activating offer on Preactivation Details")

            // Reports only the launch source and location context, because the offer details are
            // not in scope inside the handler.
            analytics.trackRewardActivationError(
                isLaunchedFromYelloHub,
                offerLocation,
                contentReference)
            fireEvent(RewardsDetailsContract.ViewModelEvent.ShowErrorDialog)
        }

        viewModelScope.launch(activationExceptionHandler) {
            /* Activate Offer */
            val channel: String = if (isLaunchedFromYelloHub) {
                // The channel sent with the activation depends only on where the screen was opened
                // from.
                FeedbackLocationType.YELLO_HUB_OFFERS.type
            } else {
                FeedbackLocationType.SHOPPING_HUB.type
            }
            // A hub launch uses the decision id passed in saved state, which may be empty; any
            // other launch uses the id carried by the loaded offer item.
            val decisionId: String = if (isLaunchedFromYelloHub) {
                this@RewardsDetailsViewModel.decisionId
            } else {
                offerDetails.decisionId
            }
            // The activation click is tracked before the network call, so it is recorded even when
            // the activation later throws.
            analytics.trackPreActivationDetailsPageRewardActivation(
                offerPosition,
                offerDetails,
                isLaunchedFromYelloHub,
                customerCategory,
                offerLocation,
                contentReference,
            )
            // A null offer id is sent as an empty string instead of stopping the request. If this
            // call throws, the mapping and navigation below never run.
            rewardsAndOffersModel.activateRewardOffer(
                offerDetails.offerId ?: "",
                decisionId,
                channel
            )

            /* Map to activated offer details and navigate to the Activation Confirmation screen */
            val offerDetailsItem = offerDetailsMapper.mapOfferDetailsToActivatedOfferDetails(
                offerPosition,
                offerDetails,
                isLaunchedFromYelloHub,
                customerCategory,
                offerLocation,
                contentReference,
            )
            // Only reached after the activation call has returned without an exception.
            fireEvent(
                RewardsDetailsContract.ViewModelEvent.NavigateToActivationConfirmation(
                    offerDetailsItem
                )
            )
        }
    }

    /* Post-Activation Load */
    private fun loadPostActivationDetails() {
        // Loads the text and the activated offer concurrently inside one launch under the generic
        // handler.
        viewModelScope.launch(genericExceptionHandler) {
            /* Retrieve Activation Details Content */
            val textContentDeferred = async { rewardsAndOffersModel.getActivationDetailsContent() }

            /* Retrieve activated Offer */
            val offerItemDeferred = async {
                // A missing id makes this deferred yield null, which falls to the else branch
                // below.
                rewardsAndOffersModel.getActivatedRewardsOffer(offerId ?: return@async null)
            }

            /* Combine Results */
            val textContent = textContentDeferred.await()
            // Both requests run in parallel, and the text content is awaited first. If either call
            // throws, the launch handler logs it and fires the full-screen error event.
            when (val offerItem = offerItemDeferred.await()) {
                is OfferItemResult.Success -> {
                    analyticsMetadata = offerItem.offer.analyticsMetadata
                    val offerDetailItem = offerDetailsMapper.mapActivatedRewardsToOfferDetailsItem(offerItem.offer)
                    // Both the page text and the mapped item are needed before the state leaves
                    // Loading.
                    updateViewState {
                        RewardsDetailsContract.UiState.Success(
                            textContent,
                            offerDetailItem
                        )
                    }
                    // The page load is tracked only after a successful result has been rendered.
                    analytics.trackPostActivationDetailsPageLoad(isLaunchedFromYelloHub)
                }
                else -> {
                    // Covers every result that is not a Success, including the null from a missing
                    // id.
                    fireEvent(RewardsDetailsContract.ViewModelEvent.NavigateToFullScreenError)
                }
            }
        }
    }

    /* Pre-Activation Load */
    private fun loadPreActivationDetails() {
        // Same structure as the activated path, but it uses the non-activated offer lookup, mapper
        // and tracking call.
        viewModelScope.launch(genericExceptionHandler) {
            /* Retrieve Activation Details Content */
            val textContentDeferred = async { rewardsAndOffersModel.getActivationDetailsContent() }

            /* Retrieve non-activated Offer */
            val offerItemDeferred = async {
                // A missing id makes this deferred yield null, which falls to the else branch
                // below and fires the full-screen error.
                rewardsAndOffersModel.getRewardsOffer(offerId ?: return@async null)
            }

            /* Combine Results */
            val textContent = textContentDeferred.await()
            when (val offerItem = offerItemDeferred.await()) {
                is OfferItemResult.Success -> {
                    analyticsMetadata = offerItem.offer.analyticsMetadata
                    val offerDetailItem = offerDetailsMapper.mapRewardsOfferToOfferDetailsItem(offerItem.offer)
                    updateViewState {
                        RewardsDetailsContract.UiState.Success(
                            textContent,
                            offerDetailItem
                        )
                    }
                    // When isLaunchedFromOBB is true, the last two arguments are "OBB-experiment"
                    // and "challenger-OBB"; otherwise both are null.
                    analytics.trackPreActivationDetailsPageLoad(
                        offerPosition,
                        offerItem.offer,
                        offerLocation,
                        contentReference,
                        isLaunchedFromYelloHub,
                        customerCategory,
                        if (isLaunchedFromOBB) {
                            "OBB-experiment"
                        } else {
                            null
                        },
                        if (isLaunchedFromOBB) {
                            "challenger-OBB"
                        } else {
                            null
                        },
                    )
                }
                else -> {
                    fireEvent(RewardsDetailsContract.ViewModelEvent.NavigateToFullScreenError)
                }
            }
        }
    }

    /**
     * The close event fires before tracking, and tracking picks the pre- or post-activation method
     * from isActivatedOffer.
     */
    private fun navigateBack() {
        fireEvent(RewardsDetailsContract.ViewModelEvent.ClosePage)
        trackBackButtonClick(isActivatedOffer, isLaunchedFromYelloHub)
    }

    /**
     * The URL is passed through without checks, unlike the store-location link below.
     */
    private fun openShopOnlineLink(websiteUrl: String) {
        fireEvent(RewardsDetailsContract.ViewModelEvent.NavigateToShopOnline(websiteUrl))
        trackShopOnlineClick(isActivatedOffer, isLaunchedFromYelloHub)
    }

    private fun openViewLocationLink(storeLocationUrl: String) {
        // A blank URL shows the error dialog and records no click.
        if (storeLocationUrl.isBlank()) {
            fireEvent(RewardsDetailsContract.ViewModelEvent.ShowErrorDialog)
        } else {
            fireEvent(RewardsDetailsContract.ViewModelEvent.NavigateToParticipatingStoreOnline(
                storeLocationUrl))
            trackViewLocationsClick(isActivatedOffer, isLaunchedFromYelloHub)
        }
    }

    private fun toggleTnC(intention: RewardsDetailsContract.UserIntention.ToggleTermsAndConditions) {
        // isOpen describes the section's current state, so false leads to expanding and true leads
        // to collapsing.
        if (!intention.isOpen) {
            fireEvent(RewardsDetailsContract.ViewModelEvent.ExpandTermsAndConditions)
            trackTnCExpand(isActivatedOffer, isLaunchedFromYelloHub)
        } else {
            fireEvent(RewardsDetailsContract.ViewModelEvent.CollapseTermsAndConditions)
            trackTnCCollapse(isActivatedOffer, isLaunchedFromYelloHub)
        }
    }

    /**
     * Each tracking helper branches the same way: activated offers report to the post-activation
     * method, others to the pre-activation method, both with the launch source.
     */
    private fun trackBackButtonClick(
        isActivatedOffer: Boolean,
        isLaunchedFromYelloHub: Boolean,
    ) {
        if (isActivatedOffer) {
            analytics.trackPostActivationDetailsCloseClick(isLaunchedFromYelloHub)
        } else {
            analytics.trackPreActivationDetailsCloseClick(isLaunchedFromYelloHub)
        }
    }

    private fun trackShopOnlineClick(
        isActivatedOffer: Boolean,
        isLaunchedFromYelloHub: Boolean,
    ) {
        if (isActivatedOffer) {
            analytics.trackPostActivationDetailsShopOnlineClick(isLaunchedFromYelloHub)
        } else {
            analytics.trackPreActivationDetailsShopOnlineClick(isLaunchedFromYelloHub)
        }
    }

    /**
     * The terms-and-conditions helpers also send the offer position, which may be the -1 default.
     */
    private fun trackTnCCollapse(
        isActivatedOffer: Boolean,
        isLaunchedFromYelloHub: Boolean,
    ) {
        if (isActivatedOffer) {
            analytics.trackPostActivationDetailsTncCollapse(offerPosition, isLaunchedFromYelloHub)
        } else {
            analytics.trackPreActivationDetailsTncCollapse(offerPosition, isLaunchedFromYelloHub)
        }
    }

    private fun trackTnCExpand(
        isActivatedOffer: Boolean,
        isLaunchedFromYelloHub: Boolean,
    ) {
        if (isActivatedOffer) {
            analytics.trackPostActivationDetailsTncExpand(offerPosition, isLaunchedFromYelloHub)
        } else {
            analytics.trackPreActivationDetailsTncExpand(offerPosition, isLaunchedFromYelloHub)
        }
    }

    /**
     * The pre-activation method name differs slightly from the post-activation one ("Locations"
     * rather than "Location"), so both names must be kept as written.
     */
    private fun trackViewLocationsClick(
        isActivatedOffer: Boolean,
        isLaunchedFromYelloHub: Boolean,
    ) {
        if (isActivatedOffer) {
            analytics.trackPostActivationDetailsViewLocationClick(isLaunchedFromYelloHub)
        } else {
            analytics.trackPreActivationDetailsViewLocationsClick(isLaunchedFromYelloHub)
        }
    }

    /**
     * These keys are read from SavedStateHandle at construction, so whoever opens this screen must
     * supply its arguments under exactly these names.
     */
    companion object {
        const val OFFER_ID = "offerId"
        const val OFFER_POSITION = "offerPosition"
        const val DECISION_ID = "decisionId"
        const val CUSTOMER_CATEGORY = "customerCategory"
        const val OFFER_LOCATION = "offerLocation"
        const val CONTENT_REFERENCE = "offerContentReference"
        const val IS_ACTIVATED = "isActivated"
        const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
        const val IS_LAUNCHED_FROM_OBB = "isLaunchedFromOBB"
    }
}
