/*
 * Renders the first attachment's model as a card with a heading and one inflated date/amount row
 * per data row. bind pulls the model out of the chat message and hands it to the private update
 * method. That method rebuilds the row container from scratch on each call. The heading comes from
 * the first column's name and falls back to empty text.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.ceba.databinding.ChatTransactionMerchentDetailsCardBinding
import com.fenletra.netbank.ui.ceba.databinding.ViewChatTransactionDateAmountBinding

/**
 * Transaction history card View Holder
 */

class TransactionMerchantDetailsCardViewHolder(
    private val viewBinding: ChatTransactionMerchentDetailsCardBinding,
    private val layoutInflater: LayoutInflater
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun updateTransactionDetailsCard(merchantDetails: ApiModel) {
        with(viewBinding) {
            // RecyclerView reuses holders, so without clearing, rows from an earlier bind would
            // stay above the new ones.
            pastTransactions.removeAllViews()
            (merchantDetails.columns?.firstOrNull()?.name)?.let { columnName ->
                cardHeading.setText(columnName)
            } ?: cardHeading.setText("")
            // Null when rows is null, and in that case the loop below also does nothing.
            val rowSize = merchantDetails.rows?.size
            merchantDetails.rows?.forEachIndexed { index, row ->
                val amountDateLayoutView = ViewChatTransactionDateAmountBinding.inflate(
                    layoutInflater,
                    viewBinding.pastTransactions,
                    /* attachToRoot = */ false
                )
                row.firstOrNull()?.let {
                    amountDateLayoutView.transactionDate.setText(it)
                }
                // Updating Amount Date based on size of the row field to get the details
                if (row.size > 1) {
                    amountDateLayoutView.transactionAmount.visibility = View.VISIBLE
                    row.lastOrNull()?.let {
                        amountDateLayoutView.transactionAmount.setText(it)
                    }
                } else {
                    amountDateLayoutView.transactionAmount.visibility = View.GONE
                }
                // A divider appears under every row except the last. With 3 rows, indexes 0 and 1
                // give 3 > 1 and 3 > 2, so both show, while index 2 gives 3 > 3, which is false.
                rowSize?.let {
                    amountDateLayoutView.merchantTransactionDivider
                        .show(it > index + 1)
                }
                pastTransactions.addView(amountDateLayoutView.root)
            }
        }
    }

    fun bind(chatMessageDto: ChatMessageDto) {
        // Only the first attachment is read, and nothing is updated when any link in this chain is
        // null.
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel?.let {
            updateTransactionDetailsCard(it)
        }
    }
}
