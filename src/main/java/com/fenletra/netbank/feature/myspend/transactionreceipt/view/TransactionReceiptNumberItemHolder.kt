/*
 * Binds a receipt row that shows the receipt number and hides the text when the number is blank.
 * The visible text and the spoken description come from separate string resources.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptNumberItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptNumberItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) : MySpendViewHolder<TransactionReceiptNumberItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptNumberItem) {
        viewBinding.transactionReceiptTextDescription.isVisible = !StringUtils.isBlank(item.message)
        viewBinding.transactionReceiptTextDescription.text =
            resources.getString(R.string.myspend_transaction_receipt_dda_receipt_number, item.message)

        // Screen readers get their own wording from a second resource, formatted with the same
        // number, instead of reading the visible label.
        viewBinding.transactionReceiptTextDescription.contentDescription =
            resources.getString(R.string.myspend_transaction_receipt_dda_receipt_number_content_description, item.message)
    }
}
