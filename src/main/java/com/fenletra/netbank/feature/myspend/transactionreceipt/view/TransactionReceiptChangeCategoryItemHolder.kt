/*
 * Binds a receipt row that shows the transaction's category name and reports taps on its container
 * to the list owner.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptChangeCategoryItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptChangeCategoryBinding

class TransactionReceiptChangeCategoryItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptChangeCategoryBinding
) : MySpendViewHolder<TransactionReceiptChangeCategoryItem, TransactionReceiptChangeCategoryItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(
        item: TransactionReceiptChangeCategoryItem
    ) {
        viewBinding.categoryName.setText(item.categoryDisplayName)
        // The listener captures the item from this bind, so a recycled holder reports the row it
        // currently shows. With no behaviour set, the tap is ignored.
        viewBinding.transactionReceiptChangeCategoryContainer.setOnClickListener { behaviour?.onChangeCategory(item) }
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onChangeCategory(item: TransactionReceiptChangeCategoryItem)
    }
}
