/*
 * Holds the state types for a transactions screen. A SuccessState carries TransactionGroup
 * entries, and each entry pairs a status string with its list of BasicTransactionItem values.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem

object InvestingTransactions {

    data class TransactionGroup(
        val status: String,
        val transactionsGroupedByDate: List<InvestingPortfolioItem.BasicTransactionItem>
    )

    sealed class TransactionsViewState : ViewState {
        data object InitialState : TransactionsViewState()

        data class SuccessState(
            val transactions: List<TransactionGroup>
        ) : TransactionsViewState()

        data object ErrorState : TransactionsViewState()
    }

    /**
     * Has no subtypes, so this screen defines no UI events.
     */
    sealed class TransactionsUiEvent : BaseUiEvent
}
