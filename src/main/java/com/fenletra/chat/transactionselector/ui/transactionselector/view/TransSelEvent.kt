/*
 * Sealed set of four UI events. Only CheckBoxClicked carries data: a flag plus the transaction it
 * applies to. The other three are stateless singletons, so a when over them can be exhaustive.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

sealed class TransSelEvent : BaseUiEvent {

    data class CheckBoxClicked(
        val isChecked: Boolean,
        val selTransaction: TransactionItem
    ) : TransSelEvent()
    data object ReviewButtonClick : TransSelEvent()

    data object LoadMoreTransactions : TransSelEvent()

    data object OnNavigateToConfirmScreen: TransSelEvent()
}
