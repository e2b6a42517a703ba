/*
 * Renders one category row of the transactions list. It casts the generic item to a category item,
 * then shows the category icon, the name, a pluralised transaction count and the formatted total,
 * and forwards row clicks to the callback. The count text is built once and used both on screen
 * and in the container's spoken description, so the two match.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import com.fenletra.businesscashflow.ui.R as AppResources
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionCategoryBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListCategoryItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category

internal class BusinessCashFlowTransactionListCategoryItemViewHolder(
    private val viewBinding: ItemTransactionCategoryBinding,
    private val onClick: (TransactionsListCategoryItem) -> Unit
) : BusinessCashFlowTransactionListItemViewHolderBase(viewBinding.root) {

    override fun bind(item: TransactionsListItemBase) {
        // The cast throws ClassCastException if any other item type is bound here, so the adapter
        // must pair this holder only with category items.
        bind(item as TransactionsListCategoryItem)
    }

    private fun bind(item: TransactionsListCategoryItem) {
        viewBinding.categoryIcon.setImageResource(Category.businessCategoryFromName(
          item.categoryName).smallPicto40)

        viewBinding.category.setText(item.categoryName)

        // The count is passed twice: once to pick the plural form and once as the format argument
        // for the number shown.
        val transactionCount = itemView.resources.getQuantityString(AppResources.plurals.transactions_count,
            item.transactionCount.toInt(), item.transactionCount.toInt())
        viewBinding.transactionCount.setText(transactionCount)
        viewBinding.amount.setText(Format.formatCurrency(item.totalAmount))
        // The listener is replaced on every bind, so a recycled holder reports the item it now
        // shows.
        itemView.setOnClickListener { onClick(item) }

        viewBinding.categoryContainer.contentDescription = buildContentDescription(item, transactionCount)
        AccessibilityUtils.setAccessibilityActionContent(itemView, itemView.resources.getString(
            AppResources.string.category_click_action_content_description,
            item.categoryName))
    }

    /**
     * Joins name, count text and spoken amount with joinToString's default ", " separator, giving
     * one comma-separated phrase.
     */
    private fun buildContentDescription(item: TransactionsListCategoryItem, transactionCountText: String): String {
        return listOf(item.categoryName,
            transactionCountText,
            Format.formatCurrencyForContentDescription(item.totalAmount)).joinToString()
    }
}
