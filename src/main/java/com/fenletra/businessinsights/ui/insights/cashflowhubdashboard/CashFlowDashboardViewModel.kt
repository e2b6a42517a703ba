/*
 * Loads the cash flow hub dashboard once, when the view model is created, and exposes the result
 * as a view state that starts at Loading. The init coroutine asks InsightsModel for the summary as
 * of the request date-time. It maps Success to tile items through the item helper and Ineligible
 * to its own state, while the exception handler turns any thrown exception into Error. After that,
 * the view model only reacts to tile-click events, and each one makes a single analytics call
 * without changing state.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard

import androidx.lifecycle.viewModelScope

import com.fenletra.businessinsights.business.domain.CashFlowHubDashboard
import com.fenletra.businessinsights.business.domain.CashFlowHubDashboardResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardContract.CashFlowDashboardEvent
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardContract.CashFlowDashboardEvent.OnBusinessCashFlowTileClick
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardContract.CashFlowDashboardEvent.OnCashBalanceTrendTileClick
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardContract.CashFlowDashboardEvent.OnThingsYouShouldKnowTileClick
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowDashboardContract.CashFlowDashboardViewState
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardItemHelper.buildCashFlowHubDashboardUiItems
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class CashFlowDashboardViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics
) : BaseStateViewModel<CashFlowDashboardViewState, CashFlowDashboardEvent>(CashFlowDashboardViewState.Loading) {

    /**
     * Catches any exception thrown inside the init coroutine, including one from the summary
     * request. The failure is logged and the screen ends in the Error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error while loading cash flow trend")
        updateViewState { CashFlowDashboardViewState.Error }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // Because this when is used as an expression, it compiles only if its two branches
            // cover every CashFlowHubDashboardResult.
            val viewState = when (
                val insightsResult = insightsModel.getCashFlowHubDashboardSummary(
                    currentDate = InsightsViewUtils.getInsightsRequestDateTime()
                )
            ) {
                is CashFlowHubDashboardResult.Success -> {
                    // The page load is tracked only on Success, so Ineligible and failed loads are
                    // never counted.
                    analytics.trackMyBusinessPageLoad()
                    CashFlowDashboardViewState.Success(
                        uiItems = buildCashFlowHubDashboardUiItems(
                            CashFlowHubDashboard(
                                balanceSummary = insightsResult.cashFlowHubDashboard.balanceSummary,
                                businessCashflowSummary = insightsResult.cashFlowHubDashboard.businessCashflowSummary,
                                cashFlowInsight = insightsResult.cashFlowHubDashboard.cashFlowInsight
                            )
                        )
                    )
                }
                CashFlowHubDashboardResult.Ineligible -> CashFlowDashboardViewState.Ineligible
            }
            // State is published once, after the result has been mapped; until then observers see
            // the initial Loading state.
            updateViewState { viewState }
        }
    }

    /**
     * Handle incoming [CashFlowDashboardEvent].
     */
    override fun onUiEvent(uiEvent: CashFlowDashboardEvent) {
        // Every event here only fires analytics. None of them updates the view state or performs
        // navigation in this class.
        when (uiEvent) {
            is OnBusinessCashFlowTileClick -> onBusinessCashFlowTileClick()
            is OnCashBalanceTrendTileClick -> onCashBalanceTrendTileClick()
            is OnThingsYouShouldKnowTileClick -> onThingsYouShouldKnowTileClick()
        }
    }

    private fun onBusinessCashFlowTileClick() {
        analytics.trackBusinessCashFlowWidgetClick()
    }

    private fun onCashBalanceTrendTileClick() {
        analytics.trackCashBalanceTrendTileClick()
    }

    private fun onThingsYouShouldKnowTileClick() {
        analytics.trackThingsYouShouldKnowClick()
    }
}
