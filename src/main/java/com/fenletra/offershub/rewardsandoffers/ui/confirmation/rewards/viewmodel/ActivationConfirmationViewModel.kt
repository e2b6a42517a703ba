/*
 * Drives the activation confirmation screen. It reads the activated offer details from the saved
 * state, maps them to reward details, then loads the page content in viewModelScope and publishes
 * a Success state. The state starts as Loading and stays there if the mapped details are null or
 * the content load throws. Each user intention fires one navigation event and then records one
 * analytics call, using the flags taken from the offer details.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract.ActivationConfirmationContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract.ActivationConfirmationContract.UserIntention
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract.ActivationConfirmationContract.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivationConfirmationViewModel @Inject constructor(
    state: SavedStateHandle,
    private val rewardsAndOffersModel: RewardsAndOffersModel,
    private val analytics: RewardsAndOffersAnalytics,
    private val offerDetailsMapper: OfferDetailsMapper
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(
    defaultViewState = UiState.Loading
) {

    /**
     * The value is null when the key is absent; a value of another type under this key would throw
     * ClassCastException while the view model is being built.
     */
    private val activatedOfferDetails = state[ACTIVATED_OFFER_DETAILS] as ActivatedOfferDetails?
    private val activatedRewardDetails = offerDetailsMapper
        .mapActivatedOfferDetailsToActivateRewardDetails(activatedOfferDetails)
    /**
     * Defaults to false when no offer details were passed, so the analytics calls still get a
     * value.
     */
    private val isLaunchedFromYelloHub = activatedOfferDetails?.isLaunchedFromYelloHub ?: false
    /**
     * Defaults to an empty string when the details or their category are missing.
     */
    private val customerCategory = activatedOfferDetails?.customerCategory.orEmpty()

    /**
     * Only logs the error, so a failed content load leaves the screen on Loading without reporting
     * a failure state.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception -> Timber.e(exception) }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            val content = rewardsAndOffersModel.getActivationConfirmationContent()
            // The page-load analytics call happens only here, so it is sent only when the Success
            // state is actually published.
            activatedRewardDetails?.let { activRewardDetails ->
                updateViewState { UiState.Success(content, activRewardDetails) }
                analytics.trackActivationConfirmationPageLoad(activRewardDetails)
            }
        }
    }

    /**
     * Exhaustive over the intentions; each branch returns Unit from its navigation helper.
     */
    public override fun onIntention(intention: UserIntention) = when (intention) {
        UserIntention.GoBack -> navigateBack()
        UserIntention.GoToEligibleCards -> navigateToEligibleCards()
        is UserIntention.GoToShopUrl -> navigateToShopNow(intention.url)
        is UserIntention.GoToPostActivationDetails -> navigateToPostActivationDetails(intention.offerId)
    }

    /**
     * Each navigation helper fires the event first and tracks analytics afterwards, passing the
     * launch-source flag.
     */
    private fun navigateBack() {
        fireEvent(ViewModelEvent.ClosePage)
        analytics.trackActivationConfirmationCloseClick(isLaunchedFromYelloHub)
    }

    private fun navigateToEligibleCards() {
        fireEvent(ViewModelEvent.NavigateToEligibleCards)
        analytics.trackActivationConfirmationCheckEligibleCardsClick(isLaunchedFromYelloHub)
    }

    private fun navigateToPostActivationDetails(offerId: String) {
        fireEvent(ViewModelEvent.NavigateToPostActivationDetails(offerId))
        analytics.trackActivationConfirmationRewardsTnCClick(isLaunchedFromYelloHub)
    }

    private fun navigateToShopNow(url: String) {
        fireEvent(ViewModelEvent.NavigateToShopUrl(url))
        // Shop-now is the only call that also sends the customer category.
        analytics.trackActivationConfirmationShopNowClick(isLaunchedFromYelloHub, customerCategory)
    }

    internal companion object {
        /**
         * Key under which the offer details are read from the saved state; the value must be
         * stored under exactly this key.
         */
        internal const val ACTIVATED_OFFER_DETAILS = "activatedOfferDetails"
    }
}
