/*
 * Sets out the states the summary screen can show: Loading at the start, Error and Empty as
 * outcomes with no data, and Success carrying the built UI items.
 */
package com.fenletra.businessinsights.ui.insights.cashflow

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.ViewState

@Stable
sealed interface CashFlowInsightSummaryViewState : ViewState {

    data object Loading : CashFlowInsightSummaryViewState

    data object Error : CashFlowInsightSummaryViewState

    data object Empty : CashFlowInsightSummaryViewState

    @Stable
    data class Success(
        val uiItems: List<CashFlowInsightSummaryUiItem>
    ) : CashFlowInsightSummaryViewState
}
