package com.fenletra.offershub.shoppinghub.ui.eligibility.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

/**
 * Groups the states, user intentions and events that the eligibility screen and its view model
 * exchange. Each state other than Loading names where the user is sent next.
 */
class EligibilityContract {
    sealed class UiState : ViewState {
        object Loading : UiState()

        data class Onboarding(
            val offerId: String,
            val contentPath: String,
            val isUserEligible: Boolean,
            val isOptIn: Boolean,
            val offerPosition: Int,
            val isLaunchedFromYelloHub: Boolean,
            val offerLocation: String,
            val offerContentReference: String,
            val decisionId: String,
            val customerCategory: String,
            val isOffersHubLumenEnabled: Boolean,
            val isFromTab: Boolean
        ) : UiState()

        data class ShoppingHub(
            val isUserEligible: Boolean,
            val isLaunchedFromYelloHub: Boolean,
            val customerCategory: String
        ) : UiState()

        data class Error(val pageName: String) : UiState()

        data class PreActivationDetails(
            val offerId: String,
            val offerPosition: Int,
            val offerLocation: String,
            val offerContentReference: String,
            val isLaunchedFromYelloHub: Boolean,
            val decisionId: String,
            val customerCategory: String
        ) : UiState()

        data class OfferDetails(
            val offerId: String,
            val contentPath: String,
            val offerPosition: Int,
            val subSection: String,
            val isLaunchedFromYelloHub: Boolean,
            val offerLocation: String,
            val offerContentReference: String,
            val decisionId: String,
            val customerCategory: String,
            val isLaunchedFromOBB: Boolean
        ) : UiState()

        object OffersTab : UiState()

        object OfferHistory : UiState()
    }

    /**
     * The screen only routes; the user asks for nothing here.
     */
    sealed class UserIntention : Intention

    /**
     * All routing goes through the view state, so no one time events are sent.
     */
    sealed class ViewModelEvent : Event
}
