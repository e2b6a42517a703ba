/*
 * Defines the state and events for the shopping hub opt-out success screen. UiState pairs the
 * opt-out state, loading or succeeded with content, with a pending navigation event. Navigation is
 * stored in the state itself, not sent as a one-off event, so it stays set until the state is
 * replaced.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent

class ShoppingHubOptOutSuccessContract {
    data class UiState(
        val optOutState: OptOutState,
        val navigationEvent: NavigationEvent
    ) : ViewState {
        companion object {
            /**
             * Starting point: still loading, with no navigation pending.
             */
            val default = UiState(OptOutState.Loading, NavigationEvent.None)
        }
    }

    sealed interface OptOutState {
        data object Loading : OptOutState
        data class OptOutSuccess(
            val content: OffersOptOutContent
        ) : OptOutState
    }

    sealed interface UiEvent : BaseUiEvent {
        data object GoBack : UiEvent
        data object OkClicked : UiEvent
        data object ResetNav : UiEvent
    }

    sealed interface NavigationEvent {
        data object None : NavigationEvent
        data object NavigateToHub : NavigationEvent
    }
}
