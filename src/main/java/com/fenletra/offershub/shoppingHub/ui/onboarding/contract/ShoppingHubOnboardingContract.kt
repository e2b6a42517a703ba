/*
 * Declares the state and event types that an onboarding screen's view model and UI exchange:
 * UiState implements ViewState and holds the onboarding content, a pending dialog, a pending
 * navigation and a spinner flag, while UiEvent values implement BaseUiEvent for user actions.
 * Dialog and navigation are kept as state fields, each with a None value meaning nothing is
 * pending.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.contract

import android.content.Intent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent

class ShoppingHubOnboardingContract {

    data class UiState(
        val onboardingState: OnboardingState,
        val dialogEvent: DialogEvent,
        val navigationEvent: NavigationEvent,
        val shouldShowSpinner: Boolean
    ) : ViewState {
        companion object {
            /**
             * Built by a getter, so each read creates a fresh instance; it starts with no content,
             * no dialog or navigation, and the spinner shown.
             */
            val default: UiState
                get() = UiState(
                    OnboardingState.Default, DialogEvent.None, NavigationEvent.None, true
                )
        }
    }

    /**
     * Not sealed, like DialogEvent and NavigationEvent, so a when expression over these values
     * needs an else branch.
     */
    interface OnboardingState {
        data class OptIn(val content: OffersOptInContent) : OnboardingState
        data class Onboarding(val content: OffersOnboardingContent) : OnboardingState
        data object Default : OnboardingState
    }

    interface DialogEvent {
        data object None : DialogEvent
        data class OptOutConfirmation(val content: OptOutConfirmationContent) : DialogEvent
        data object GenericErr : DialogEvent
    }

    interface NavigationEvent {
        data class NavigateToPreActivationDetails(val intent: Intent) : NavigationEvent
        data class NavigateToTnCs(val intent: Intent) : NavigationEvent
        data class NavigateToError(val pageName: String) : NavigationEvent
        data class NavigateToHub(val isUserEligible: Boolean, val isLaunchedFromYelloHub: Boolean) : NavigationEvent
        data object NavigateToTab : NavigationEvent
        data object NavigateToForYou : NavigationEvent
        data class NavigateToOfferDetails(val intent: Intent) : NavigationEvent
        data class NavigateToPrivacyPolicy(val url: String) : NavigationEvent
        data object None : NavigationEvent
        data object NavigateToOptOutSuccess : NavigationEvent
    }

    /**
     * Sealed, so a when over user events can be exhaustive without an else branch.
     */
    sealed interface UiEvent : BaseUiEvent {
        data object GoBack : UiEvent
        data object SeeOffers : UiEvent
        data object TnCs : UiEvent
        data object OptOut : UiEvent
        data object ConfirmOptOut : UiEvent
        data object CancelOptOut : UiEvent
        data object OptIn : UiEvent
        data object ResetNav : UiEvent
        data object ResetDialog : UiEvent
    }
}
