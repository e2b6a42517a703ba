/*
 * Contract the presenter uses to render one transaction item's details.
 */
package com.fenletra.accounts.details.ui.transactiondetails

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

interface HelixTransactionDetailView : BaseMvpView {
    fun showDetails(transactionItem: TransactionItem)
}
