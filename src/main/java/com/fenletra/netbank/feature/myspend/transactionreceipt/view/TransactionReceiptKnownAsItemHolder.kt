/*
 * Binds a receipt row that shows, unformatted, the name the merchant is known as, and hides the
 * text view when that name is blank.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptKnownAsItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptKnownAsItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) : MySpendViewHolder<TransactionReceiptKnownAsItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptKnownAsItem) {
        viewBinding.transactionReceiptTextDescription.isVisible =
            !StringUtils.isBlank(item.merchantName)
        // The text is assigned even when the view is hidden, so a recycled view never keeps an
        // earlier merchant's name.
        viewBinding.transactionReceiptTextDescription.text = item.merchantName
    }
}
