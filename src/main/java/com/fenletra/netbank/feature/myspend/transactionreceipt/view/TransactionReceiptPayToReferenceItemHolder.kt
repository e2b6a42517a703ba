/*
 * Shows an item's pay-to reference in the shared text-description row, formatted through a string
 * resource, and hides the row when the reference is blank.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.View
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPayToReferenceItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptPayToReferenceItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) :
    MySpendViewHolder<TransactionReceiptPayToReferenceItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptPayToReferenceItem) {
        // Visibility is reset on every bind, so a recycled row that showed a reference is hidden
        // again when the next item's reference is blank.
        viewBinding.transactionReceiptTextDescription.setVisibility(
            if (!StringUtils.isBlank(item.payToReference)) View.VISIBLE else View.GONE
        )
        viewBinding.transactionReceiptTextDescription.text = resources.getString(
            R.string.myspend_transaction_receipt_end_to_end_id,
            item.payToReference
        )
    }
}
