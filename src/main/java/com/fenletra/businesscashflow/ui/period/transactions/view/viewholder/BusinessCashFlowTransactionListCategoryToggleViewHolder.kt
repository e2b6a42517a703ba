/*
 * Binds the group-by-category switch row: the switch is set from the item's groupByCategory flag,
 * and every later user change is passed to the callback as the new checked value.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import com.fenletra.businesscashflow.ui.databinding.ItemTransactionsCategoryToggleBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListGroupByCategoryToggle
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase

internal class BusinessCashFlowTransactionListCategoryToggleViewHolder(
    val viewBinding: ItemTransactionsCategoryToggleBinding,
    private val onGroupByCategoryToggle: (Boolean) -> Unit
) : BusinessCashFlowTransactionListItemViewHolderBase(viewBinding.root) {
    override fun bind(item: TransactionsListItemBase) {
        bind(item as TransactionsListGroupByCategoryToggle)
    }

    private fun bind(item: TransactionsListGroupByCategoryToggle) {
        // The state comes from the item, not from the view, so a recycled holder shows the current
        // grouping.
        viewBinding.categoryToggle.setChecked(item.groupByCategory)
        // Only the new value is forwarded; the item is not updated here, so data and switch agree
        // again only on the next bind.
        viewBinding.categoryToggle.onCheckedChangeListener = { _, isChecked ->
            onGroupByCategoryToggle(isChecked)
        }
    }
}
