/*
 * Binds the primary call-to-action row. The hint's short title becomes the button label, and a tap
 * on either the container or the button passes the whole item to the Behaviour callback.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPrimaryCTAItem
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding

class TransactionReceiptPrimaryCTAItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding
) : MySpendViewHolder<TransactionReceiptPrimaryCTAItem, TransactionReceiptPrimaryCTAItemHolder.Behaviour>(
    viewBinding.root
) {
    override fun bind(item: TransactionReceiptPrimaryCTAItem) {
        val hint = item.hint
        // A null short title becomes an empty label, not the text "null".
        viewBinding.hintButton.text = StringUtils.nullToEmpty(hint.shortTitle)
        // Both listeners call the same callback, so a tap anywhere on the row acts the same.
        // Behaviour is nullable, so with none attached a tap does nothing.
        viewBinding.transactionReceiptCtaContainer.setOnClickListener {
            behaviour?.onClickOnPrimaryCTA(item)
        }
        viewBinding.hintButton.setOnClickListener {
            behaviour?.onClickOnPrimaryCTA(item)
        }
    }

    /**
     * Implementers get the whole bound item, not just its hint.
     */
    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onClickOnPrimaryCTA(item: TransactionReceiptPrimaryCTAItem)
    }
}
