/*
 * Binds the self-service link row under a transaction hint receipt. The link starts hidden on
 * every bind, and only the listed types can make it visible and clickable. A click hands the
 * item's type, linkUrl and linkText to the Behaviour's onSelfServiceLinkClick.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailCtaSsdItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendViewHolder
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailReceiptLinkBinding

class TransactionHintDetailReceiptLinkItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionHintDetailReceiptLinkBinding
) : MySpendViewHolder<TransactionHintDetailCtaSsdItem, TransactionHintDetailReceiptLinkItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionHintDetailCtaSsdItem) {
        viewBinding.disputeLink.isVisible = false

        // Only these types get a visible, clickable link; others just carry the text
        when (item.type) {
            "googleLink", "linkDispute", "ceba", "disputeLink" -> {}
            else -> {
                viewBinding.disputeLink.text = item.linkText
                viewBinding.disputeLink.contentDescription = item.linkText
                return
            }
        }
        // For a listed type with a blank link text, the link stays hidden even though the click
        // listener below is still set.
        viewBinding.disputeLink.isVisible = item.linkText.isNotBlank()
        viewBinding.disputeLink.setOnClickListener {
            behaviour?.onSelfServiceLinkClick(item.type, item.linkUrl, item.linkText)
        }
        viewBinding.disputeLink.text = item.linkText
        viewBinding.disputeLink.contentDescription = item.linkText
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        /**
         * deepLink receives the item's linkUrl and textCeba receives its linkText, for every
         * allowed type.
         */
        fun onSelfServiceLinkClick(type: String?, deepLink: String?, textCeba: String?)
    }
}
