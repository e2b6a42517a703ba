package com.fenletra.businessinsights.ui.insights.cashflowdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Groups the page's states and events so the screen and its view model share one contract.
 */
object CashFlowInsightDetailsContract {

    /**
     * One page shows exactly one of these states at a time; Success carries the list of items to
     * render, while Empty and Error carry no data.
     */
    interface CashFlowInsightDetailsViewState : ViewState {
        /** Loading page state. */
        data object Loading : CashFlowInsightDetailsViewState

        /** Success page state. */
        data class Success(
            val cashFlowDetailsItems: List<CashFlowInsightDetailsUiItem>
        ) : CashFlowInsightDetailsViewState

        /** Empty page state. */
        data object Empty : CashFlowInsightDetailsViewState

        /** Error page state. */
        data object Error : CashFlowInsightDetailsViewState
    }

    /** Events that will be used to interact with the page's representation. */
    interface CashFlowInsightDetailsEvent : BaseUiEvent {
        /** User select a monthly cash flow page item event. */
        data class OnMonthlyCashFlowUiItemSelected(val itemId: String) : CashFlowInsightDetailsEvent
    }
}
