/*
 * Defines the states the cash flow dashboard screen can be in and the tile-click events it can
 * send to its view model. Both are sealed, so a when over either one can cover every case without
 * an else branch.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object CashFlowDashboardContract {
    sealed interface CashFlowDashboardViewState : ViewState {
        data object Loading : CashFlowDashboardViewState
        /**
         * This is the only state that carries data: the tile items already built for rendering.
         */
        data class Success(val uiItems: List<CashFlowHubDashboardUiItem>) : CashFlowDashboardViewState
        data object Ineligible : CashFlowDashboardViewState
        data object Error : CashFlowDashboardViewState

    }

    sealed interface CashFlowDashboardEvent : BaseUiEvent {
        data object OnCashBalanceTrendTileClick : CashFlowDashboardEvent
        data object OnBusinessCashFlowTileClick : CashFlowDashboardEvent
        data object OnThingsYouShouldKnowTileClick : CashFlowDashboardEvent
    }
}
