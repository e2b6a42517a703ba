/*
 * Copies an item's payment description straight into the shared text-description row.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPaymentDescriptionItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptPaymentDescriptionItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) :
    MySpendViewHolder<TransactionReceiptPaymentDescriptionItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptPaymentDescriptionItem) {
        // No visibility is set here, so the row keeps its layout's visibility and stays visible
        // even when the description is empty.
        viewBinding.transactionReceiptTextDescription.text = item.paymentDescription
    }
}
