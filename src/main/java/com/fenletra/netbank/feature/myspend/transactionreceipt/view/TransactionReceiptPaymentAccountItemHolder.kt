/*
 * Shows an item's account information as plain text in the shared text-description row, and
 * collapses the row with GONE when that text is blank so it takes no space.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.View
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPaymentAccountItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptPaymentAccountItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) :
    MySpendViewHolder<TransactionReceiptPaymentAccountItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptPaymentAccountItem) {
        // Both visibility and text are set on each bind, because a recycled holder otherwise keeps
        // what the previous item left.
        viewBinding.transactionReceiptTextDescription.visibility =
            if (StringUtils.isBlank(item.accountInformation)) View.GONE else View.VISIBLE
        viewBinding.transactionReceiptTextDescription.text = item.accountInformation
    }
}
