/*
 * Defines the contract between the rewards details screen and its view model: user intentions flow
 * in, a UiState that is either Loading or Success describes what to render, and one-off
 * ViewModelEvents carry navigation, dialogs and terms-panel changes back out.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem

class RewardsDetailsContract {
    sealed class UserIntention : Intention {
        object GoBack : UserIntention()
        data class ActivateReward(val offerDetailItem: OfferDetailItem) : UserIntention()
        data class ToggleTermsAndConditions(val isOpen: Boolean) : UserIntention()
        data class GoToParticipatingStore(val storeLocationUrl: String) : UserIntention()
        data class GoToShopOnline(val websiteUrl: String) : UserIntention()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()

        /**
         * Success holds both the activation content and the item being shown; UiState has no error
         * variant, so failures are reported only through the error events below.
         */
        data class Success(
            val content: ActivationDetailsContent,
            val offerDetailItem: OfferDetailItem,
        ) : UiState()
    }

    sealed class ViewModelEvent : Event {
        data class NavigateToParticipatingStoreOnline(val storeLocationUrl: String) : ViewModelEvent()
        data class NavigateToShopOnline(val websiteUrl: String) : ViewModelEvent()
        object ShowErrorDialog : ViewModelEvent()
        object NavigateToFullScreenError : ViewModelEvent()
        /**
         * Unlike the other navigation events, this one carries an ActivatedOfferDetails object
         * rather than a URL string.
         */
        data class NavigateToActivationConfirmation(
            val activatedOfferDetails: ActivatedOfferDetails
            ) : ViewModelEvent()
        object ClosePage : ViewModelEvent()
        object ExpandTermsAndConditions : ViewModelEvent()
        object CollapseTermsAndConditions : ViewModelEvent()
    }
}
