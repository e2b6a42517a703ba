/*
 * Renders a fee explanation supplied as HTML into a text view. The whole row gets a spoken
 * description taken from the same parsed text.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.text.HtmlCompat
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptFeeExplanationItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding

class TransactionReceiptFeeExplanationItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding
) : MySpendViewHolder<TransactionReceiptFeeExplanationItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptFeeExplanationItem) {
        // Compact mode separates block elements with single line breaks. A null value parses as
        // empty, which leaves both the text and the description empty.
        val spanned = HtmlCompat.fromHtml(item.value ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

        viewBinding.feeExplanation.setText(spanned)

        // Content description uses "$-" in place of "-$"
        itemView.contentDescription = spanned.toString()
            .replace("-$", "$-")
    }
}
