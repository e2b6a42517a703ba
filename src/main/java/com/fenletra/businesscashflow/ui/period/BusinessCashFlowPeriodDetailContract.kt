/*
 * Declares the period detail screen's types: two parallel sets of the same four events, and a
 * stateless default view state.
 */
package com.fenletra.businesscashflow.ui.period

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object BusinessCashFlowPeriodDetailContract {

    interface HostEvent {
        data object OnNoEligibleAccountsSelected : HostEvent
        data object OnFetchData : HostEvent
        data object OnRefreshData : HostEvent
        data object OnNavigateBack : HostEvent
    }

    /**
     * Sealed, unlike HostEvent, so a `when` over UiEvent can cover all four cases without an else
     * branch.
     */
    sealed interface UiEvent : BaseUiEvent {
        data object OnNoEligibleAccountsSelected : UiEvent
        data object OnFetchData : UiEvent
        data object OnRefreshData : UiEvent
        data object OnNavigateBack : UiEvent
    }

    object DefaultViewState : ViewState
}
