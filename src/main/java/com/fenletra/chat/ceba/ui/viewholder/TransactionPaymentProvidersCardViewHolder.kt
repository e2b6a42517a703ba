/*
 * Renders the first attachment's model as a payment-providers card on the same layout as the
 * merchant-details card. The card gets a fixed business pictogram, the first column's name as its
 * heading, and one inflated row per data row. bind extracts the model, and the private update
 * method clears the container before adding rows. Each row shows only its first cell, and the
 * amount view is hidden on every row.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.honeycomb.R
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.ceba.databinding.ChatTransactionMerchentDetailsCardBinding
import com.fenletra.netbank.ui.ceba.databinding.ViewChatTransactionDateAmountBinding

/**
 * Payment Providers card View Holder
 */

class TransactionPaymentProvidersCardViewHolder(
    private val viewBinding: ChatTransactionMerchentDetailsCardBinding,
    private val layoutInflater: LayoutInflater
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun updateTransactionDetailsCard(merchantDetails: ApiModel) {
        with(viewBinding) {
            pastTransactions.removeAllViews()
            // The shared layout's category image is replaced with the business pictogram on every
            // bind.
            categoryImage.setImageResource(R.drawable.pictogram_business48)
            (merchantDetails.columns?.firstOrNull()?.name)?.let { columnName ->
                cardHeading.setText(columnName)
            }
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
                // For Payment Providers Card we don't have transaction amount
                amountDateLayoutView.transactionAmount.visibility = View.GONE

                // A divider appears only between entries. For 2 rows, index 0 shows one because 2
                // > 1, and index 1 hides it because 2 > 2 is false.
                rowSize?.let {
                    amountDateLayoutView.merchantTransactionDivider
                        .show(it > index + 1)
                }
                pastTransactions.addView(amountDateLayoutView.root)
            }
        }
    }

    fun bind(chatMessageDto: ChatMessageDto) {
        // Nothing is changed when the message has no attachments or the first one lacks content or
        // a model.
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel?.let {
            updateTransactionDetailsCard(it)
        }
    }
}
