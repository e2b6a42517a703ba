package com.fenletra.businesscashflow.ui.period.monthly

import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessCashFlowPeriodDetailMonthlyContract {

    sealed interface ViewState : com.fenletra.core.viewmodel.ViewState {
        data object Loading : ViewState

        data object Error : ViewState

        /**
         * The periods to chart, the page to select, and whether the data changed under an open
         * screen (then only the chart is redrawn and the current page is kept).
         */
        data class Success(
            val data: List<BusinessMoneyPeriodData>,
            val position: Int,
            val updateDueToDataChanged: Boolean,
        ) : ViewState

        data object NoEligibleBusinessAccountsSelected : ViewState

        data object NoEligibleBusinessAccountsError : ViewState

        /** The summary screen behind this one reloads its data. */
        data object RefreshSummaryData : ViewState

        data object SetUpBusinessProfileAccounts : ViewState

        data object NavigateBack : ViewState
    }

    sealed interface UiEvent : BaseUiEvent {
        data class OnPageSelected(val position: Int) : UiEvent

        data object OnStart : UiEvent

        data object OnBusinessProfileAccountsUpdated : UiEvent

        data object NavigatedToSetUpBusinessProfileAccounts : UiEvent
    }
}
