/*
 * Defines the view states of the transaction-selection screen and of its confirmation screen as
 * sealed interfaces, so a when over either one can cover every case without an else branch. Only
 * the Success states carry data.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.contract

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.core.viewmodel.ViewState

object TransactionSelectorContract {
    sealed interface TransSelViewState : ViewState {
        data object Loading : TransSelViewState
        data object Empty : TransSelViewState
        data object Error : TransSelViewState
        /**
         * numberOfSelItems defaults to 0 and navigateToConfirm to false; every other field has no
         * default and must be passed when a Success is built.
         */
        data class Success(
            val transactionsItems: List<AccountDetailListItem>,
            val maxSelection: Int,
            val numberOfDays: Int,
            val isStillLoadingMoreTransactions: Boolean,
            val numberOfSelItems: Int = 0,
            val showWarning: Boolean,
            val showError: Boolean,
            val navigateToConfirm : Boolean = false
        ) : TransSelViewState
    }

    sealed interface TransSelConfirmViewState : ViewState {
        data object Loading : TransSelConfirmViewState
        data class Success(
            val selTransactionsItems: List<AccountDetailListItem>
        ) : TransSelConfirmViewState
    }
}
