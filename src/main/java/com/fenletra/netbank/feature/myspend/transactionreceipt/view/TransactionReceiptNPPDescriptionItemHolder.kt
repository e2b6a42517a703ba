/*
 * Binds a receipt row that shows the item's payment description as it is, and hides the text view
 * when the description is blank.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptNPPPaymentDescriptionItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptNppDescriptionBinding

class TransactionReceiptNPPDescriptionItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptNppDescriptionBinding
) : MySpendViewHolder<TransactionReceiptNPPPaymentDescriptionItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptNPPPaymentDescriptionItem) {
        // Blankness is judged by StringUtils.isBlank. The text is still assigned afterwards, so a
        // hidden view does not keep an earlier row's description.
        viewBinding.transactionReceiptTextDescription.isVisible =
            !StringUtils.isBlank(item.paymentDescription)
        viewBinding.transactionReceiptTextDescription.text = item.paymentDescription
    }
}
