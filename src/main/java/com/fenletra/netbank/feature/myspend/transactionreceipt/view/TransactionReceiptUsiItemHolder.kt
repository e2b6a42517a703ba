/*
 * Formats the item's USI into a string resource and shows the result in the shared
 * text-description row.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptUsiItem
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptUsiItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) :
    MySpendViewHolder<TransactionReceiptUsiItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptUsiItem) {
        // Unlike the other text rows there is no blank check here, so the row stays visible and
        // shows the resource text even when the USI value is empty.
        val usiText = resources.getString(R.string.myspend_transaction_receipt_usi, item.usi)
        viewBinding.transactionReceiptTextDescription.text = usiText
    }
}
