/*
 * Holds the receipt list's empty-state row. It adds no binding of its own, and its Behaviour
 * declares no callbacks beyond the base one.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptEmptyStateItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptEmptyStateBinding

class TransactionReceiptEmptyStateHolder(
    viewBinding: ViewHolderMyspendTransactionReceiptEmptyStateBinding
) : MySpendViewHolder<TransactionReceiptEmptyStateItem, TransactionReceiptEmptyStateHolder.Behaviour>(viewBinding.root) {

    interface Behaviour : MySpendViewHolder.Behaviour
}
