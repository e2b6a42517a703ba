/*
 * Turns each screen UI event into the matching host event and emits it on an injected shared flow,
 * so whoever collects that flow handles refresh, fetch, back navigation and the
 * no-eligible-accounts case. The view model keeps no state of its own beyond the default view
 * state handed to the base class. Each emit runs in its own coroutine on viewModelScope, so a
 * suspending emit never blocks the caller.
 */
package com.fenletra.businesscashflow.ui.period

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.ViewState

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class BusinessCashFlowPeriodDetailViewModel @Inject constructor(
    private val hostEventFlow: MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>
) : BaseStateViewModel<
        ViewState,
        BusinessCashFlowPeriodDetailContract.UiEvent
        >(BusinessCashFlowPeriodDetailContract.DefaultViewState) {

    // This when is the function's expression body, so it must cover every UiEvent, and any new
    // event needs a branch here.
    override fun onUiEvent(uiEvent: BusinessCashFlowPeriodDetailContract.UiEvent) = when (uiEvent) {
        BusinessCashFlowPeriodDetailContract.UiEvent.OnRefreshData -> {
            viewModelScope.launch {
                hostEventFlow.emit(BusinessCashFlowPeriodDetailContract.HostEvent.OnRefreshData)
            }
        }

        BusinessCashFlowPeriodDetailContract.UiEvent.OnFetchData -> {
            viewModelScope.launch {
                hostEventFlow.emit(BusinessCashFlowPeriodDetailContract.HostEvent.OnFetchData)
            }
        }

        BusinessCashFlowPeriodDetailContract.UiEvent.OnNavigateBack -> {
            viewModelScope.launch {
                hostEventFlow.emit(BusinessCashFlowPeriodDetailContract.HostEvent.OnNavigateBack)
            }
        }

        BusinessCashFlowPeriodDetailContract.UiEvent.OnNoEligibleAccountsSelected -> {
            viewModelScope.launch {
                hostEventFlow.emit(BusinessCashFlowPeriodDetailContract.HostEvent.OnNoEligibleAccountsSelected)
            }
        }
    }
}
