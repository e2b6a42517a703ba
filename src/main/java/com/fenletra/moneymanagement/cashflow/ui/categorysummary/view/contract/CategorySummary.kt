/*
 * Defines the contract for the category summary screen as three nested sealed hierarchies: user
 * intentions implementing Intention, UI states implementing ViewState, and events implementing
 * Event. Because each hierarchy is sealed, a when over it must handle every case.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.BarChartData
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryData

class CategorySummary {

    // region: UserIntentions
    sealed class UserIntention : Intention {
        object ClickBack : UserIntention()

        object HandlePageShowing : UserIntention()

        data class ChangePage(val position: Int) : UserIntention()
    }
    // endregion

    // region: UiStates
    sealed class UiState : ViewState {

        /**
         * Success is the only state that carries data. barChartData defaults to null and
         * isPageChanging to false, so callers may omit both.
         */
        data class Success(
            val selectedPosition: Int,
            val categorySummaryData: CategorySummaryData,
            val barChartData: BarChartData? = null,
            val isPageChanging: Boolean = false
        ) : UiState()

        object Loading : UiState()

        object Error : UiState()
    }
    // endregion

    // region: Events
    sealed class Events : Event {
        object Close : Events()
    }
    // endregion
}
