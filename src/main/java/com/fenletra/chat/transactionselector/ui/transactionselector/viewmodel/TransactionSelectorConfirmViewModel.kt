/*
 * Shows the transactions already chosen on the selection screen, read from the shared
 * TransactionSelectorModel. On creation it publishes Loading and then Success with that list. A
 * confirm click clears the shared model.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorContract
import com.fenletra.chat.transactionselector.ui.transactionselector.view.TransConfirmEvent
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.transactionselector.model.TransactionSelectorModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionSelectorConfirmViewModel @Inject constructor(
    private val transactionSelectorModel: TransactionSelectorModel
) : BaseStateViewModel<
    TransactionSelectorContract.TransSelConfirmViewState,
    TransConfirmEvent>(
    initialState = TransactionSelectorContract.TransSelConfirmViewState.Loading
) {

    init {
        loadSelectedTransactions()
    }

    override fun onUiEvent(uiEvent: TransConfirmEvent) {
        when (uiEvent) {
            is TransConfirmEvent.ConfirmButtonClick -> onConfirmButtonClick()
        }
    }

    private fun loadSelectedTransactions() {
        viewModelScope.launch {
            updateViewState {
                TransactionSelectorContract.TransSelConfirmViewState.Loading
            }
            // Read synchronously from the shared model, so it holds whatever the selection screen
            // last passed to setSelectedTransactions. The Loading state set just before is
            // replaced at once.
            val transactions = transactionSelectorModel.selectedTransactions
            updateViewState {
                TransactionSelectorContract.TransSelConfirmViewState.Success(transactions)
            }
        }
    }

    private fun onConfirmButtonClick() {
        // Only the shared selection is cleared. The view state stays Success, so the screen keeps
        // showing the list it already has.
        transactionSelectorModel.clear()
    }
}
