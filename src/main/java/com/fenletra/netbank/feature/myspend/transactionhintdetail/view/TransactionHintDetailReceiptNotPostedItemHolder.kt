/*
 * Binds a single message row for a transaction that is not yet posted. The item's description is
 * used as both text and content description, and the message is hidden when that description is
 * blank.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailReceiptNotPostedItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendViewHolder
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding

class TransactionHintDetailReceiptNotPostedItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding
) : MySpendViewHolder<TransactionHintDetailReceiptNotPostedItem, TransactionHintDetailReceiptNotPostedItemHolder.Behaviour>(viewBinding.root) {
    override fun bind(item: TransactionHintDetailReceiptNotPostedItem) {

        with(viewBinding) {
            // bind sets no click listener here; it only shows the text.
            messageAction.isVisible = item.description.isNotBlank()
            messageAction.text = item.description
            messageAction.contentDescription = item.description
        }
    }

    interface Behaviour : MySpendViewHolder.Behaviour
}
