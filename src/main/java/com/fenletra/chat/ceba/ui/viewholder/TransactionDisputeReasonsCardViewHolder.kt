/*
 * Fills a card with a heading and a list of dispute reasons taken from the first attachment's API
 * model. The first column's name becomes the heading, and each row contributes one line built from
 * its first cell.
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

class TransactionDisputeReasonsCardViewHolder(
    private val viewBinding: ChatTransactionMerchentDetailsCardBinding,
    private val layoutInflater: LayoutInflater
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun updateTransactionDisputeReasons(merchantDetails: ApiModel) {
        // Removing earlier rows keeps a recycled card from listing reasons from a previous
        // message.
        viewBinding.pastTransactions.removeAllViews()
        merchantDetails.columns?.firstOrNull()?.let {
            it.name?.let { name ->
                viewBinding.cardHeading.text = name
                // The category image is hidden only when a heading name exists; otherwise both the
                // heading and the image are left as they were.
                viewBinding.categoryImage.setVisibility(View.GONE)
            }
        }
        val size = merchantDetails.rows?.size
        merchantDetails.rows?.forEachIndexed { index, row ->
            ViewChatTransactionDateAmountBinding.inflate(layoutInflater, viewBinding.pastTransactions, false).also { transactionView ->
                row.firstOrNull()?.let { rowData ->
                    transactionView.transactionDate.text = rowData
                    // The reason is shown in the date text view and the amount view is hidden; a
                    // row with no cells is still added, showing the layout's default text.
                    transactionView.transactionAmount.setVisibility(View.GONE)
                }
                // The divider is shown on every row except the last one
                size?.let { transactionView.merchantTransactionDivider.show(it > index.inc()) }
                viewBinding.pastTransactions.addView(transactionView.root)
            }
        }
    }

    fun bind(chatMessageDto: ChatMessageDto) {
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.apply {
            apiModel?.let { updateTransactionDisputeReasons(it) }
        }
    }
}
