/*
 * Holds a separator row that needs no data, so it overrides no bind. It passes the inflated root
 * to the base holder and does not keep the binding.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSeperatorItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptSeparatorBinding

class TransactionReceiptSeparatorItemHolder(
    viewBinding: ViewHolderMyspendTransactionReceiptSeparatorBinding
) :
    MySpendViewHolder<TransactionReceiptSeperatorItem, MySpendViewHolder.Behaviour>(viewBinding.root)
