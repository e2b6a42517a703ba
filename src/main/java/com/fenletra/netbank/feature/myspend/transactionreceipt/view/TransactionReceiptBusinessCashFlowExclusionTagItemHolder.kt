/*
 * Holder for a static tag row: it keeps the base no-op bind, so the layout alone sets its content.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionTagItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding

internal class TransactionReceiptBusinessCashFlowExclusionTagItemHolder(
    val viewBinding: ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding
) : MySpendViewHolder<TransactionReceiptBusinessCashFlowExclusionTagItem, MySpendViewHolder.Behaviour>(viewBinding.root)
