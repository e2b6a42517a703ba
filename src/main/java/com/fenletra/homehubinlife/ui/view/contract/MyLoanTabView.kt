/*
 * Defines the loan tab contract: a user intention and a view model event with the same name for
 * the amount-changes tooltip, plus a sealed state of Loading, Success or Error.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.LoanAggregateContent
import com.fenletra.homehubinlife.business.model.LoanDetails
import com.fenletra.homehubinlife.business.model.LoanDetailsContent
import com.fenletra.homehubinlife.business.model.ProductCodeContent

class MyLoanTabView {

    sealed class UserIntention: Intention {
        data class AmountChangesToolTipClicked(val title: String, val description: String, val interactionKey: String) : UserIntention()
    }

    sealed class ViewModelEvent: Event {
        /**
         * Unlike the matching intention, this event carries no interactionKey, only the title and
         * description.
         */
        data class AmountChangesToolTipClicked(val title: String, val description: String) : ViewModelEvent()
    }

    sealed class UiState: ViewState {
        data object Loading: UiState()
        data class Success(
            val aggregateContent: LoanAggregateContent,
            val loanDetailsContent: LoanDetailsContent,
            val productCodeContent: ProductCodeContent,
            val loanDetails: LoanDetails?): UiState()
        /**
         * errorDescription is nullable, so an error state may carry no message.
         */
        data class Error(val errorDescription: String?): UiState()
    }
}
