/*
 * Shows the item's timestamp in the shared text-description row, and hides the row with GONE when
 * the timestamp is blank.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.View
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptTimestampItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding

class TransactionReceiptTimestampItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding
) :
    MySpendViewHolder<TransactionReceiptTimestampItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptTimestampItem) {
        viewBinding.transactionReceiptTextDescription.visibility =
            if (StringUtils.isBlank(item.timeStamp)) View.GONE else View.VISIBLE
        // The text is used as given with no formatting here, so any date formatting has to happen
        // before the item reaches this holder.
        viewBinding.transactionReceiptTextDescription.text = item.timeStamp
    }
}
