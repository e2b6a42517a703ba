/*
 * Declares, nested under one holder class, the screen's three message types: a UiState that
 * implements ViewState, a UserIntention that implements Intention and a ViewModelEvent that
 * implements Event. Each is sealed, so a when over it can be exhaustive without an else branch.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent

class MonthlySummaryDetails {
    sealed class UiState : ViewState {
        /**
         * Each list item is paired with a nullable Int, so an entry may carry no number.
         */
        data class Success(
            val detailList: List<Pair<MonthlySummaryDetailsListItem, Int?>>
        ) : UiState()

        data object Loading : UiState()
        data object Error : UiState()
    }


    /**
     * User Intentions represent the set of user actions that can be interpreted by the ViewModel
     */
    sealed class UserIntention : Intention {
        data class SetData(
            val monthlySummary: CashFlowSummaryUiContent?,
            val position: Int,
            val lastItemIndex: Int
        ) : UserIntention()

        data object CheckInvestmentOnboardingEligibility : UserIntention()
        data object SetOnboardingShown : UserIntention()
    }

    /**
     * Every navigation event carries a position; uncategorised credits take it as a String, the
     * rest as an Int.
     */
    sealed class ViewModelEvent : Event {
        data class NavigateToSpending(val position: Int) : ViewModelEvent()
        data class NavigateToInvesting(val position: Int) : ViewModelEvent()
        data class NavigateToIncome(val position: Int) : ViewModelEvent()
        data class NavigateToIncomeCombined(val position: Int) : ViewModelEvent()
        data class NavigateToUncategorisedCredits(val position: String) : ViewModelEvent()
        data object ShowInvestmentOnboarding : ViewModelEvent()
    }
}
