/*
 * Declares the sealed state, intention and event types for offboarding. Each hierarchy is closed,
 * so an exhaustive when covers every case.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.OffboardingPageContent

class Offboarding {

    sealed class UiState : ViewState {
        /**
         * Only Success carries data, the OffboardingPageContent to show.
         */
        data class Success(val pageData: OffboardingPageContent) : UiState()
        object Error : UiState()
        object Loading : UiState()
    }

    sealed class UserIntention : Intention {
        /**
         * The single intention and the single event are both data-free objects.
         */
        object NextPage : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        object ShowNext : ViewModelEvent()
    }
}
