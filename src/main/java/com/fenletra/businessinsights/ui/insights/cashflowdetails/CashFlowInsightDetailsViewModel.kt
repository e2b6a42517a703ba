/*
 * Loads the cash flow details once when the view model is created and turns them into screen items
 * with CashFlowInsightDetailsItemHelper. It exposes them as a Loading, Success, Empty or Error
 * state. After loading, the state is built with no selection, which selects the first entry. Each
 * month tap rebuilds the whole list with that month's id selected.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails

import androidx.lifecycle.viewModelScope

import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class CashFlowInsightDetailsViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics
) : BaseStateViewModel<CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState, CashFlowInsightDetailsContract.CashFlowInsightDetailsEvent>(
    initialState = CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState.Loading
) {

    /**
     * Assigned only inside the init coroutine. updateViewState reads it, so a selection event that
     * arrives before loading finishes would throw UninitializedPropertyAccessException.
     */
    private lateinit var cashFlowBalanceTrends: List<CashBalanceTrendsUiItem>

    /**
     * Catches any exception from fetching or mapping in the load coroutine. It logs the exception
     * and replaces the state with Error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.e(error, "Error while loading insights")
        updateViewState { CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState.Error }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // The stored list replaces any earlier one; nothing in this class reloads it after
            // init.
            cashFlowBalanceTrends = insightsModel.getCashFlowInsightDetails(
                currentDate = InsightsViewUtils.getInsightsRequestDateTime()
            ).let {
                CashFlowInsightDetailsItemHelper.map(cashFlowBalanceTrends = it.cashBalanceTrends)
            }

            // A null selection makes the helper select the first entry.
            updateViewState()

            // The page-load event is tracked only when a non-empty item list was built.
            if (viewState.value is CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState.Success) {
                analytics.trackCashFlowDetailsPageLoad()
            }
        }
    }

    override fun onUiEvent(uiEvent: CashFlowInsightDetailsContract.CashFlowInsightDetailsEvent) {
        when (uiEvent) {
            is CashFlowInsightDetailsContract.CashFlowInsightDetailsEvent.OnMonthlyCashFlowUiItemSelected -> {
                // A tapped id that matches no stored entry makes the helper return an empty list,
                // which switches the state to Empty.
                updateViewState(selectedItemId = uiEvent.itemId)
            }
        }
    }

    /**
     * An empty list from the helper becomes Empty; otherwise the items are wrapped in Success.
     */
    private fun updateViewState(
        selectedItemId: String? = null
    ) {
        val cashFlowInsightDetailsUiItems = CashFlowInsightDetailsItemHelper.buildCashFlowInsightDetailsUiItems(
            cashFlowBalanceTrends = cashFlowBalanceTrends,
            selectedItemId = selectedItemId,
        )

        // update ui

        val newViewStateValue = if (cashFlowInsightDetailsUiItems.isEmpty()) {
            CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState.Empty
        } else {
            CashFlowInsightDetailsContract.CashFlowInsightDetailsViewState.Success(
                cashFlowDetailsItems = cashFlowInsightDetailsUiItems
            )
        }

        updateViewState {
            newViewStateValue
        }
    }
}
