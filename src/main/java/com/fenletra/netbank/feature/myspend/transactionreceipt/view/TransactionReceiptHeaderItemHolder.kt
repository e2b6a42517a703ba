/*
 * Fills the receipt header with the category pictogram and name, the amount and the description,
 * each with accessibility text and a shared-element transition name. A missing category hides the
 * pictogram and name and moves the amount down with a fixed top margin. Otherwise the newer
 * transaction category is used when present, falling back to the item's older category. Pending
 * transactions get a bold status label in front of the description.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptHeaderItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptHeaderDdaBinding

class TransactionReceiptHeaderItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptHeaderDdaBinding
) : MySpendViewHolder<TransactionReceiptHeaderItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptHeaderItem) {
        if (item.category == null) {
            viewBinding.myspendTransactionCategory.isVisible = false
            viewBinding.myspendTransactionCategoryNameText.isVisible = false

            // fix margin if item.category is not visible
            val layoutParams =
                viewBinding.myspendTransactionAmount.layoutParams as ConstraintLayout.LayoutParams
            // Left, right and bottom margins are set to zero; only the top gets the spacing10x
            // dimension, in pixels.
            layoutParams.setMargins(
                0,
                context.resources.getDimensionPixelOffset(R.dimen.spacing10x),
                0,
                0
            )
            viewBinding.myspendTransactionAmount.layoutParams = layoutParams
        } else {

            val category = item.transactionCategory

            // The name comes from the transaction category's display name, then the string
            // resource id, then an empty string. For example, a null transaction category with a
            // resource id set yields that resource's text.
            val categoryName = category?.displayName
                ?: item.categoryNameRes?.let { context.getString(it) }
                    .orEmpty()

            viewBinding.myspendTransactionCategoryNameText.isVisible = true
            viewBinding.myspendTransactionCategory.isVisible = true

            if (category != null) {
                viewBinding.myspendTransactionCategory.loadTransactionCategoryPictogram(
                    category.pictogram
                )
            } else {
                // With no transaction category, the older category supplies a medium pictogram
                // drawable. item.category is non-null here because the null case took the first
                // branch.
                viewBinding.myspendTransactionCategory.setImageDrawable(
                    item.category.getMediumPicto(resources)
                )
            }

            viewBinding.myspendTransactionCategory.contentDescription = categoryName
            viewBinding.myspendTransactionCategoryNameText.text = categoryName
            viewBinding.myspendTransactionCategoryNameText.contentDescription = categoryName
        }

        viewBinding.myspendTransactionAmount.text = item.amount
        // The spoken amount comes from Format.formatCurrencyForContentDescription, not from the
        // displayed string.
        viewBinding.myspendTransactionAmount.contentDescription =
            Format.formatCurrencyForContentDescription(item.amount)

        viewBinding.myspendTransactionDescription.text = item.description
        viewBinding.myspendTransactionDescription.contentDescription = item.description

        // The comparison is exact and case-sensitive. For example, with the description Coffee and
        // a 7-character label, the text becomes the label, a space and Coffee, with characters 0
        // to 7 in bold.
        if (item.transactionStatus == PENDING_TRANSACTION_STATUS) {
            val spannableBuilder =
                SpannableStringBuilder(context.getText(com.fenletra.ui.transactionreceipt.R.string.transaction_history_pending))
                    .append(" ")
                    .append(item.description)
            val pendingString = context.getText(com.fenletra.ui.transactionreceipt.R.string.transaction_history_pending)
            // Bold covers the whole label.
            spannableBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                pendingString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.myspendTransactionDescription.text = spannableBuilder
            viewBinding.myspendTransactionDescription.contentDescription = spannableBuilder
        }

        // Reads the visibility set above, so the pictogram gets a transition name only when a
        // category exists.
        if (viewBinding.myspendTransactionCategory.visibility == View.VISIBLE) {
            viewBinding.myspendTransactionCategory.transitionName =
                item.transactionId + viewBinding.myspendTransactionCategory.id

        }

        // Each name joins the transaction id with the view's id, so an id of abc and a view id of
        // 42 give abc42.
        viewBinding.myspendTransactionDescription.transitionName =
            item.transactionId + viewBinding.myspendTransactionDescription.id

        viewBinding.myspendTransactionAmount.transitionName =
            item.transactionId + viewBinding.myspendTransactionAmount.id
    }

    companion object {
        private const val PENDING_TRANSACTION_STATUS = "pending"
    }
}
