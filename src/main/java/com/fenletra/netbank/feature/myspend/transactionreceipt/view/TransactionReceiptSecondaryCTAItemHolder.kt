/*
 * Binds the secondary call-to-action row. Its short title controls the row's visibility, label
 * text and accessibility description, and a tap on the container passes the item to the Behaviour
 * callback.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.View
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSecondaryCTAItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding

class TransactionReceiptSecondaryCTAItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding
) : MySpendViewHolder<TransactionReceiptSecondaryCTAItem, TransactionReceiptSecondaryCTAItemHolder.Behaviour>(
    viewBinding.root
) {
    override fun bind(item: TransactionReceiptSecondaryCTAItem) {
        // A blank title collapses the whole container, so no empty tappable row appears.
        viewBinding.transactionReceiptCtaContainer.visibility =
            if (StringUtils.isBlank(item.shortTitle)) View.GONE else View.VISIBLE
        viewBinding.transactionReceiptCtaTitle.text = StringUtils.nullToEmpty(item.shortTitle)
        // The same title is set as the content description, so screen readers read out the label.
        viewBinding.transactionReceiptCtaTitle.contentDescription = StringUtils.nullToEmpty(item.shortTitle)
        // The listener is set even when the container is hidden. A GONE view gets no taps, so it
        // can only fire once a non-blank title makes the row visible.
        viewBinding.transactionReceiptCtaContainer.setOnClickListener {
            behaviour?.onClickOnSecondaryCTA(item)
        }
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onClickOnSecondaryCTA(item: TransactionReceiptSecondaryCTAItem)
    }
}
