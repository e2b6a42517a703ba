/*
 * Defines the intercept screen's contract. The view state is either Empty or Loaded with page
 * data, the single user intention asks to open an external uri, and the single view-model event
 * tells the view to navigate to that uri.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.ui.intercept.view.InterceptPageData

class InterceptContract {
    sealed class UiState: ViewState {
        object Empty: UiState()
        data class Loaded(val data: InterceptPageData): UiState()
    }

    sealed class UserIntention: Intention {
        data class GoToExternalWebsite(val uri: String): UserIntention()
    }

    sealed class ViewModelEvent: Event {
        data class NavigateToExternalWebsite(
            val uri: String
        ): ViewModelEvent()
    }
}
