/*
 * Shows the empty-state page for a category drill-down with no transactions. It sets the category
 * icon, a month label from a string resource and the amount. It also gives the container one
 * spoken description built from a fixed prefix and the amount.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryDrilldownEmptyPageBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownEmptyStateItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format

class CategoryDrillDownEmptyStateHolder(
    private val viewBinding: ViewHolderMyspendCategoryDrilldownEmptyPageBinding
) : MySpendViewHolder<CategoryDrillDownEmptyStateItem, MySpendViewHolder.Behaviour>(
    viewBinding.root
) {
    /**
     * The prefix is read once when the holder is created and reused on every bind, so a recycled
     * holder never resolves it again.
     */
    private val staticDescriptionTextPrefix = resources.getString(
        R.string.myspend_category_drilldown_month_text_prefix
    )

    override fun bind(item: CategoryDrillDownEmptyStateItem) {
        // A transactionCategory pictogram, loaded at Large size, takes precedence. Only when it is
        // null does the icon fall back to the category's medium drawable.
        item.transactionCategory?.let {
            viewBinding.myspendCategoryIcon.loadTransactionCategoryPictogram(
                it.pictogram,
                PictogramType.Large
            )
        } ?: run {
            viewBinding.myspendCategoryIcon.setImageDrawable(
                item.category.getMediumPicto(resources)
            )
        }

        viewBinding.myspendCategoryHeaderDate.text =
            itemView.context.getString(item.dateRes)
        viewBinding.myspendCategoryTransactionAmount.text = item.amount

        // Screen readers hear the prefix plus the amount reformatted by
        // formatCurrencyForContentDescription, while the visible amount stays the raw item.amount
        // string.
        viewBinding.myspendCategoryContainer.contentDescription = String.format(
            "%s %s",
            staticDescriptionTextPrefix,
            Format.formatCurrencyForContentDescription(item.amount)
        )
    }
}
