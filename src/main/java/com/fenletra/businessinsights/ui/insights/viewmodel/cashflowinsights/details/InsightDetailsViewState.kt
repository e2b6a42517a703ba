/*
 * Holds the three screen states: Loading until the first load completes, then Success with the
 * built UI items and category, or Error when loading fails.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.core.viewmodel.ViewState

sealed interface InsightDetailsViewState : ViewState {
    object Loading : InsightDetailsViewState

    data class Success(
        val insightDetailsUiItemsList: List<InsightDetailsUiItem>,
        val categoryType: CategoryType
    ) : InsightDetailsViewState

    object Error : InsightDetailsViewState
}
