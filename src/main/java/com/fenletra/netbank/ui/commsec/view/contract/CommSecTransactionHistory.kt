/*
 * Holds the contract for the CommSec transaction history screen. The view renders one
 * TransactionHistoryViewState, sends a TransactionHistoryIntent when a row is tapped, and receives
 * a one-shot TransactionHistoryEvent to open a transaction's detail.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.commsec.dto.TransactionId
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem

class CommSecTransactionHistory {

    sealed interface TransactionHistoryViewState : ViewState {
        object Loading : TransactionHistoryViewState
        object Failed : TransactionHistoryViewState
        object Empty : TransactionHistoryViewState

        /**
         * Holds the rows to draw. A list with no rows can also be shown through the separate Empty
         * state.
         */
        data class Success(
            val items: List<TransactionHistoryViewItem>
        ) : TransactionHistoryViewState
    }

    sealed interface TransactionHistoryIntent : Intention {
        /**
         * Carries a stock code but no account. The handler must look up InvestmentAccountDetails
         * before it can emit NavigateToTransactionDetail, while transactionId passes through
         * unchanged.
         */
        data class TransactionClicked(
            val stockCode: String,
            val transactionId: TransactionId
        ) : TransactionHistoryIntent
    }

    sealed interface TransactionHistoryEvent : Event {
        data class NavigateToTransactionDetail(
            val investmentAccount: InvestmentAccountDetails,
            val transactionId: TransactionId
        ) : TransactionHistoryEvent
    }
}
