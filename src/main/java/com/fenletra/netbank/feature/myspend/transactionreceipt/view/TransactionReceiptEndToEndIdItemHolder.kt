/*
 * Binds a receipt row that shows the payment's end-to-end identifier inside a formatted string
 * resource. The row's text is hidden when the identifier is blank.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptEndToEndIdItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptEndToEndIdItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) : MySpendViewHolder<TransactionReceiptEndToEndIdItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptEndToEndIdItem) {
        // A message that StringUtils.isBlank reports as blank hides the text view. The formatted
        // text below is assigned either way, so the view never keeps an earlier row's identifier.
        viewBinding.transactionReceiptTextDescription.isVisible = !StringUtils.isBlank(item.message)
        viewBinding.transactionReceiptTextDescription.text =
            resources.getString(R.string.myspend_transaction_receipt_end_to_end_id, item.message)
    }
}
