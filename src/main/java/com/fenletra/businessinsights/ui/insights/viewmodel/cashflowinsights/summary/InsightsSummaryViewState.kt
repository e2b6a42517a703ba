/*
 * Defines the insight summary screen's four states; only Success carries data, namely the built
 * list of items to show.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

import com.fenletra.core.viewmodel.ViewState

sealed interface InsightsSummaryViewState : ViewState {

    object Loading : InsightsSummaryViewState

    data class Success(val insightSummaryUiItemList: List<InsightSummaryUiItem>) :
        InsightsSummaryViewState

    object Empty : InsightsSummaryViewState

    object Error : InsightsSummaryViewState
}
