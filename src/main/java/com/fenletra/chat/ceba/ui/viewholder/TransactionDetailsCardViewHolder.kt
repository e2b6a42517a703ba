/*
 * Fills a transaction details card from the API model carried in a chat message's first
 * attachment. bind extracts that model and hands it to updateTransactionDetailsCard. That method
 * sets the heading, formatted amount and category icon, then adds one heading-and-value row per
 * extra detail through updateMoreDetails. Optional fields that are missing hide their views, so a
 * recycled card does not show values from its previous transaction.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.MoreDetails
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ChatTransactionDetailsCardBinding
import com.fenletra.netbank.ui.ceba.databinding.ViewChatHeadingSubheadingBinding

/**
 * Compared with the transaction status ignoring case, so both pending and PENDING match.
 */
private const val PENDING = "pending"

class TransactionDetailsCardViewHolder(
    private val viewBinding: ChatTransactionDetailsCardBinding,
    private val layoutInflater: LayoutInflater
) : RecyclerView.ViewHolder(viewBinding.root) {
    private fun updateMoreDetails(
        details: MoreDetails,
        moreDetailsContainer: LinearLayout
    ) {
        // Inside this block, viewBinding refers to the newly inflated row, not to the card's own
        // binding.
        ViewChatHeadingSubheadingBinding.inflate(layoutInflater, moreDetailsContainer, false).also { viewBinding ->
            when {
                // A null or blank label or value leaves the row out: it is inflated and hidden but
                // never added to the container, so a detail with label Card and a value of only
                // spaces produces no row.
                details.labelText.orEmpty().isBlank() || details.labelValue.orEmpty().isBlank() -> viewBinding.root.setVisibility(View.GONE)
                else -> {
                    viewBinding.heading.text = details.labelText
                    viewBinding.subHeading.text = details.labelValue
                    viewBinding.root.setVisibility(View.VISIBLE)
                    moreDetailsContainer.addView(viewBinding.root)
                }
            }
        }
    }

    private fun updateTransactionDetailsCard(transactionDetails: ApiModel) {
        // Detail rows and the heading are cleared first; otherwise a recycled holder would keep
        // the previous transaction's rows and, when the description is null, its old heading.
        viewBinding.moreDetailsContainer.removeAllViews()
        viewBinding.cardHeading.text = null
        transactionDetails.description?.let { description ->
            viewBinding.cardHeading.text = when {
                // For a pending transaction, the description is inserted into a formatted string
                // resource instead of being shown on its own.
                transactionDetails.status.equals(PENDING, true) -> itemView.context.getString(R.string.contextual_chat_transaction_pending_description, description)
                else -> description
            }
        }
        transactionDetails.amount?.let { amount ->
            with(viewBinding.cardSubHeading) {
                setVisibility(View.VISIBLE)
                text = CurrencyFormatter.builder().format(amount.toDouble())
            }
        } ?: viewBinding.cardSubHeading.setVisibility(View.GONE)
        // The when covers every DisplayIcon value, so no else branch is needed; a null icon hides
        // the image view instead.
        transactionDetails.displayIcon?.let { displayIcon ->
            viewBinding.categoryImage.setVisibility(View.VISIBLE)
            viewBinding.categoryImage.setImageDrawable(viewBinding.root.context.let { ctx ->
                when (displayIcon) {
                    ApiModel.DisplayIcon.PRIMARY_CARD_HOLDER_ICON   -> AppCompatResources.getDrawable(ctx, R.drawable.ic_chat_transaction_details_primary_holder_icon)
                    ApiModel.DisplayIcon.SECONDARY_CARD_HOLDER_ICON -> AppCompatResources.getDrawable(ctx, R.drawable.ic_chat_transaction_details_additional_card_holder_icon)
                    ApiModel.DisplayIcon.ONLINE_CARD_ICON           -> AppCompatResources.getDrawable(ctx, R.drawable.ic_chat_transaction_details_online_purchase_icon)
                    ApiModel.DisplayIcon.INSTORE_CARD_ICON          -> AppCompatResources.getDrawable(ctx, com.fenletra.honeycomb.R.drawable.pictogram_business48)
                }
            })
        } ?: viewBinding.categoryImage.setVisibility(View.GONE)
        transactionDetails.moreDetails?.forEach { moreDetails -> updateMoreDetails(moreDetails, viewBinding.moreDetailsContainer) }
    }

    fun bind(chatMessageDto: ChatMessageDto) {
        // If there is no content or no API model, nothing is updated and the views keep what they
        // showed before.
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.apply {
            apiModel?.let { updateTransactionDetailsCard(it) }
        }
    }
}
