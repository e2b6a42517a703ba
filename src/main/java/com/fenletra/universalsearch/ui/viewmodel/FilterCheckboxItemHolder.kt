package com.fenletra.universalsearch.ui.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon
import com.fenletra.universalsearch.ui.databinding.UniversalSearchCheckboxItemBinding

/**
 * One category row of the category filter: the category's icon and name beside a checkbox.
 */
class FilterCheckboxItemHolder(
    private val binding: UniversalSearchCheckboxItemBinding,
    private val behaviour: Behaviour,
) : RecyclerView.ViewHolder(binding.root) {

    interface Behaviour {
        fun onCheckedChange(item: FilterCheckboxItem, isChecked: Boolean)
    }

    fun bind(item: FilterCheckboxItem) = with(binding) {
        pictogram.loadTransactionCategoryIcon(item.transactionCategory.icon)
        checkbox.label = item.transactionCategory.displayName
        checkbox.onCheckedChangeListener = { _, _ -> }
        checkbox.setChecked(item.isChecked)
        // The state is read from the view after the change, not from item.isChecked.
        checkbox.onCheckedChangeListener = { _, isChecked ->
            behaviour.onCheckedChange(item, isChecked)
        }
    }
}
