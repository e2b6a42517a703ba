/*
 * Relays the transaction item to the view. A non-null item is shown as details, while a null one
 * shows the generic error.
 */
package com.fenletra.accounts.details.ui.transactiondetails

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

class HelixTransactionDetailPresenter : BaseMvpPresenter<HelixTransactionDetailView>() {

    fun onViewCreate(transactionItem: TransactionItem?) {
        if (transactionItem != null) {
            view.showDetails(transactionItem)
        } else {
            view.showGenericErrorLegacy()
        }
    }
}
