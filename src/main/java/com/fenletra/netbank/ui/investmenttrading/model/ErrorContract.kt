package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorActionType
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow

/**
 * Groups the intentions, states and events for the error screen; it has a single fixed state and
 * raises no events.
 */
class ErrorContract {
    /** VIEW INTENTIONS **/
    sealed class UserIntention : Intention {
        /** A button was clicked on the error screen */
        data class NavigateButtonClick(
            val productFlow: ProductFlow,
            val page: ErrorPage,
            val interaction: ErrorActionType
        ) : UserIntention()
    }

    /** VIEW STATES **/
    sealed class UiState : ViewState {
        /** The initial UI view state for the error screen */
        object InitialState : UiState()
    }

    /** ONE-SHOT EVENTS **/
    sealed class ViewModelEvent : Event {
        // This ViewModel doesn't require any events.
    }
}
