/*
 * Declares the sealed types for the onboarding screen: user intentions that go in, UI states that
 * describe what to render, and one-off events for navigation and dialogs that come out. Each
 * hierarchy is sealed, so a `when` over it must cover every subtype and fails to compile if one is
 * added without handling.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.OnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent

class OnboardingContract {
    sealed class ViewModelEvent : Event {
        /**
         * Carries the content to show in the opt-out confirmation prompt.
         */
        data class ShowOptOutConfirmation(val content: OptOutConfirmationContent) : ViewModelEvent()

        object NavigateToPrivacyPolicy : ViewModelEvent()
        object NavigateToTnCs : ViewModelEvent()
        object NavigateToOptOutSuccess : ViewModelEvent()
        object DisplayGenericAlert : ViewModelEvent()

        data class NavigateToOfferDetails(
            val offerId: String,
            val contentPath: String,
            val subSection: String,
            val offerPosition: Int,
            val isLaunchedFromYelloHub: Boolean,
            val offerLocation: String,
            val offerContentReference: String,
            val customerCategory: String,
            val decisionId: String
        ) : ViewModelEvent()

        /**
         * Unlike NavigateToOfferDetails, decisionId may be null here, and there is no contentPath
         * or subSection.
         */
        data class NavigateToPreActivationDetails(
            val offerId: String,
            val offerPosition: Int,
            val isLaunchedFromYelloHub: Boolean,
            val decisionId: String?,
            val customerCategory: String,
            val offerLocation: String,
            val offerContentReference: String
        ) : ViewModelEvent()

        /**
         * Both flags travel with the event, so the receiver needs no other state to pick the hub
         * destination.
         */
        data class NavigateToHub(
            val isUserEligible: Boolean,
            val isLaunchedFromYelloHub: Boolean
        ) : ViewModelEvent()

        object NavigateToForYou : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()

        data class Error(val pageName: String) : UiState()

        /**
         * Onboarding and OnboardingCVP hold the same content type and differ only by their class.
         */
        data class Onboarding(val content: OnboardingContent) : UiState()

        data class OnboardingCVP(val content: OnboardingContent) : UiState()
    }

    /**
     * Every intention is a data-less object, so each can be compared by identity.
     */
    sealed class UserIntention : Intention {
        object OptIn : UserIntention()
        object OptOut : UserIntention()
        object SeeOffers : UserIntention()
        object PrivacyPolicy : UserIntention()
        object TnCs : UserIntention()
        object GoBack : UserIntention()
        object CancelOptOut : UserIntention()
        object ConfirmOptOut : UserIntention()
    }
}
