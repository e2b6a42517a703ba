/*
 * Binds a row that reports taps anywhere on it through the base holder's Behaviour and shows the
 * item's call-to-action text.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPayToItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptPaytoBinding

class TransactionReceiptPayToItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptPaytoBinding
) : MySpendViewHolder<TransactionReceiptPayToItem, TransactionReceiptPayToItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptPayToItem) {
        itemView.setOnClickListener { behaviour?.onPayToCtaClicked() }

        // A null call to action leaves the label untouched, so it keeps whatever text it already
        // has.
        item.callToAction?.let { viewBinding.labelView.text = it }
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onPayToCtaClicked()
    }
}
