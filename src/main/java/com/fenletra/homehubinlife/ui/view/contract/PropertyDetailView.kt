/*
 * Defines the contract between a property detail screen and its view model: the events the view
 * model emits, the states the screen renders and the intentions the user raises. All three are
 * sealed, so a when over any of them can be exhaustive.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.PropertyInfoContent

class PropertyDetailView {

    sealed class ViewModelEvent : Event {
        object TrackMyHomeTab : ViewModelEvent()

        object TrackMyLoanTab : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()

        object Error : UiState()

        /**
         * Only this state carries content; Loading and Error carry none.
         */
        data class Success(
            val propertyInfoContent: PropertyInfoContent
        ) : UiState()
    }

    sealed class UserIntention : Intention {
        data class NavigateToMyHomeTab(
            val propertyInfoContent: PropertyInfoContent
        ) : UserIntention()

        data class NavigateToMyLoanTab(
            val propertyInfoContent: PropertyInfoContent
        ) : UserIntention()
    }
}
