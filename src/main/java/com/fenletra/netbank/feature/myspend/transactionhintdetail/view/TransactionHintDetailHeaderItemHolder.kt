/*
 * Binds the header row of a transaction hint detail list into one of two layouts. The self-service
 * dispute variant is used when selfServiceDisputeHeaderFlag is set, and the regular one otherwise.
 * Both paths make their container visible and show subtitle and description only when those are
 * not blank. No click handling is set up.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view

import androidx.core.view.isVisible
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailHeaderItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendViewHolder
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailHeaderBinding

class TransactionHintDetailHeaderItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionHintDetailHeaderBinding
) : MySpendViewHolder<TransactionHintDetailHeaderItem, TransactionHintDetailHeaderItemHolder.Behaviour>(viewBinding.root) {
    override fun bind(item: TransactionHintDetailHeaderItem) {
        if (item.selfServiceDisputeHeaderFlag) {
            bindSelfServiceDisputeItem(item)
        } else {
            with(viewBinding) {
                headerItem.isVisible = true

                // Visibility is decided first and the text is assigned afterwards, even when the
                // view ends up hidden. This way the views never keep text from an earlier bind.
                transactionHintSubtitle.isVisible = !StringUtils.isBlank(item.subTitle)
                transactionHintDescription.isVisible = !StringUtils.isBlank(item.description)

                transactionHintSubtitle.text = item.subTitle
                transactionHintSubtitle.contentDescription = item.subTitle
                transactionHintDescription.text = item.description
                transactionHintDescription.contentDescription = item.description
            }
        }
    }

    private fun bindSelfServiceDisputeItem(item: TransactionHintDetailHeaderItem) {
        with(viewBinding) {
            // The same visibility and text rules as the regular branch, applied to the
            // Ssd-suffixed views.
            ssdHeaderItem.isVisible = true

            transactionHintSubtitleSsd.isVisible = !StringUtils.isBlank(item.subTitle)
            transactionHintDescriptionSsd.isVisible = !StringUtils.isBlank(item.description)

            transactionHintSubtitleSsd.text = item.subTitle
            transactionHintSubtitleSsd.contentDescription = item.subTitle
            transactionHintDescriptionSsd.text = item.description
            transactionHintDescriptionSsd.contentDescription = item.description
        }
    }

    interface Behaviour : MySpendViewHolder.Behaviour
}
