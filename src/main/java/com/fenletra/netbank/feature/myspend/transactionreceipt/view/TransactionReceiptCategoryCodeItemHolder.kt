/*
 * Shows the item's category code placed into a formatted string resource.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategoryCodeItem
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

internal class TransactionReceiptCategoryCodeItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) : MySpendViewHolder<TransactionReceiptCategoryCodeItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptCategoryCodeItem) {
        // The code is inserted as the resource's format argument; the wording around it comes from
        // the string resource.
        val categoryCode = resources.getString(R.string.myspend_transaction_receipt_category_code, item.categoryCode)
        viewBinding.transactionReceiptTextDescription.text = categoryCode
    }
}
