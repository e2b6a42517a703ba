/*
 * Binds a receipt tile whose loading-style control shows a link label. Taps are reported, together
 * with the bound item, through the base holder's Behaviour.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptExternalLinkTileItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptExternalLinkTileBinding

class TransactionReceiptExternalLinkTileItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptExternalLinkTileBinding
) : MySpendViewHolder<TransactionReceiptExternalLinkTileItem, TransactionReceiptExternalLinkTileItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptExternalLinkTileItem) {
        // A null label becomes an empty string, so a recycled tile never keeps the previous row's
        // label.
        viewBinding.externalLinkClickLoading.label = item.label ?: ""
        viewBinding.externalLinkClickLoading.setOnClickListener { behaviour?.onClickExternalLink(item) }
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onClickExternalLink(item: TransactionReceiptExternalLinkTileItem)
    }
}
