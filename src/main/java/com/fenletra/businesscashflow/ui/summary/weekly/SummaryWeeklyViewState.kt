/*
 * Defines the weekly summary screen's four states. Only Success carries data: the rows to show and
 * the period position to select.
 */
package com.fenletra.businesscashflow.ui.summary.weekly

import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.core.viewmodel.ViewState

sealed class SummaryWeeklyViewState : ViewState {

    data class Success(
        val resultData: List<SummaryDataItem>,
        val periodSelected: Int
    ) : SummaryWeeklyViewState()

    object Loading : SummaryWeeklyViewState()

    object Error : SummaryWeeklyViewState()

    object NoAccounts : SummaryWeeklyViewState()
}
