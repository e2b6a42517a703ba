/*
 * Binds the receipt summary row of a transaction hint detail: the category icon, description,
 * amount and timestamp. The icon comes from the newer Category model when transactionCategory is
 * present, and from the legacy category field otherwise. The text views are bound next, and the
 * category container is widened for large font scales. Each text view is hidden when its source
 * string is blank.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailReceiptItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendViewHolder
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailReceiptBinding

/**
 * Font scale at or above which the category container switches to wrap-content width. For example,
 * 1.5 or 2.0 qualify, but 1.3 does not.
 */
private const val LARGE_FONT_SCALE = 1.5f

class TransactionHintDetailReceiptItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionHintDetailReceiptBinding
) : MySpendViewHolder<TransactionHintDetailReceiptItem, TransactionHintDetailReceiptItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionHintDetailReceiptItem) {
        with(item.transactionCategory) {
            if (this != null) {
                bindTransactionCategoryDetails(this)
            } else {
                bindLegacyCategoryDetails(item)
            }
        }

        with(viewBinding) {
            categoryName.isVisible = item.hinDetail.description.isNotBlank()
            categoryName.contentDescription = item.hinDetail.description
            categoryName.text = item.hinDetail.description

            amountText.isVisible = item.hinDetail.amount.isNotBlank()
            // Screen readers get the amount through Format.formatCurrencyForContentDescription,
            // while the visible text stays the raw amount string.
            amountText.contentDescription = Format.formatCurrencyForContentDescription(item.hinDetail.amount)
            amountText.text = item.hinDetail.amount

            timestamp.isVisible = item.hinDetail.timestamp.isNotBlank()
            timestamp.contentDescription = context.getString(R.string.self_service_transaction_timestamp, item.hinDetail.timestamp)
            // The timestamp is wrapped in a string resource for both its text and its description,
            // even when the view is hidden because the value is blank.
            timestamp.text = context.getString(R.string.self_service_transaction_timestamp, item.hinDetail.timestamp)

            // With fontScale 1.3 the width becomes 0; at 1.5 or above it becomes WRAP_CONTENT.
            categoryContainer.layoutParams.width =
                if (viewBinding.root.context.isLargeFont()) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }

    private fun bindTransactionCategoryDetails(category: Category) {
        viewBinding.categoryIcon.apply {
            // Visibility follows nameIdentifier while the description uses displayName. An icon
            // with a blank identifier is therefore hidden even if it has a display name.
            isVisible = category.nameIdentifier.isNotBlank()
            contentDescription = category.displayName
            loadTransactionCategoryPictogram(category.pictogram, PictogramType.Large)
        }
    }

    private fun bindLegacyCategoryDetails(item: TransactionHintDetailReceiptItem) {
        viewBinding.categoryIcon.apply {
            isVisible = item.category?.categoryName?.isNotBlank() == true
            contentDescription = item.category?.categoryName
            // With no legacy category this passes null, which clears any icon left from an earlier
            // bind. The visibility check above also hides the view in that case.
            setImageDrawable(item.category?.getMediumPicto(resources))
        }
    }

    private fun Context.isLargeFont(): Boolean =
        resources.configuration.fontScale >= LARGE_FONT_SCALE

    interface Behaviour : MySpendViewHolder.Behaviour
}
