/*
 * Defines the three states of the merchant transactions screen. The view model emits one, and the
 * screen switches on it exhaustively.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.contract

import com.fenletra.core.viewmodel.ViewState

object MerchantTransactionsContract {
    sealed interface MerchantTransactionsViewState : ViewState {
        data object Error : MerchantTransactionsViewState
        data object Loading : MerchantTransactionsViewState
        data object Success : MerchantTransactionsViewState
    }
}
