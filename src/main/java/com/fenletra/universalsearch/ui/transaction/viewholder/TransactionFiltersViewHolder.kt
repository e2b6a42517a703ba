package com.fenletra.universalsearch.ui.transaction.viewholder

import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionFiltersBinding
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.util.TransactionFiltersViewHelper
import com.fenletra.universalsearch.ui.viewitem.FilterDetail

/**
 * A view holder that populates [TransactionSearchItem.TransactionFiltersItem]
 *
 * @param viewBinding ViewBinding for the transaction filter item
 * @param behaviour   [Behaviour]
 */
class TransactionFiltersViewHolder(
    private val viewBinding: ViewItemTransactionFiltersBinding,
    private val behaviour: Behaviour
) : TransactionSearchViewHolder<TransactionSearchItem>(viewBinding.root) {
    /**
     * For [TransactionFiltersViewHolder], allows the behaviour of interactable objects such as filter items
     */
    interface Behaviour {
        fun onFilterClose(filterDetail: FilterDetail)
        fun showFilterSelectionScreen(filterDetail: FilterDetail)
    }


    /**
     * Binds data to an item view using an [item] object populated with Transaction Filter data
     *
     * @param item A [TransactionSearchItem.TransactionFiltersItem] containing the data to be bound to the view
     */
    override fun bindView(item: TransactionSearchItem) {
        // Items of other subtypes are ignored, leaving the view unchanged.
        if (item is TransactionSearchItem.TransactionFiltersItem) {
            // Chips are rebuilt on every bind, including for an empty list, so a recycled holder
            // drops filters from its previous item.
            TransactionFiltersViewHelper.showCurrentFilterItems(
                viewBinding.filterContainer,
                itemView.context,
                item.filters,
                { behaviour.onFilterClose(it) },
                { behaviour.showFilterSelectionScreen(it) }
            )

            // With no filters the whole container is hidden instead of showing an empty row; show
            // restores it when the holder is reused.
            if (item.filters.isEmpty()) {
                viewBinding.filterContainerView.hide()
            } else {
                viewBinding.filterContainerView.show()
            }
        }
    }
}
