/*
 * Defines the category drill-down screen's contract as three sealed hierarchies, so a `when` over
 * any of them can be exhaustive. UiState holds what is rendered: a single-month or multi-month
 * summary, an error, or loading. UserIntention holds user actions, and ViewModelEvent holds
 * one-off actions such as setting the title, showing loading or closing.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemContent

class CategoryDrillDownContainer {
    sealed class UiState : ViewState {
        data class SingleMonthSummary(
            val bundle: CategoryDrillDownBundle,
        ) : UiState()

        /**
         * Unlike SingleMonthSummary, this state also carries the list of summary items and an Int
         * currentItem next to the shared bundle.
         */
        data class MultiMonthSummary(
            val currentItem: Int,
            val bundle: CategoryDrillDownBundle,
            val summaryItems: List<CashFlowSummaryItemContent>,
        ) : UiState()

        object Error : UiState()

        object Loading : UiState()
    }

    sealed class UserIntention : Intention {
        object ClickBack : UserIntention()

        object RefreshData : UserIntention()

        data class PageSelected(
            val position: Int,
        ) : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        /**
         * @param pageTitle The title that will be displayed as the page title
         */
        data class SetTitle(
            val pageTitle: String,
        ) : ViewModelEvent()

        object ShowLoading : ViewModelEvent()

        /**
         * hasTransactionId travels with the close request as a plain flag, and this contract gives
         * it no further meaning.
         */
        data class Close(
            val hasTransactionId: Boolean,
        ) : ViewModelEvent()
    }
}
