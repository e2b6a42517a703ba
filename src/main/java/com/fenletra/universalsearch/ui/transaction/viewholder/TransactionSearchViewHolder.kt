/*
 * Base holder for transaction search rows. bindView returns Any so that block-bodied overrides
 * returning Unit satisfy it, and TransactionSearchBehaviour combines the item, footer and filters
 * callbacks into one interface a host implements.
 */
package com.fenletra.universalsearch.ui.transaction.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for a TransactionSearchItem
 */
abstract class TransactionSearchViewHolder<T>(
    rootView: View
) : RecyclerView.ViewHolder(rootView) {
    abstract fun bindView(item: T): Any

    interface BaseTransactionSearchBehaviour

    interface TransactionSearchBehaviour :
        BaseTransactionSearchBehaviour,
        TransactionItemViewHolder.Behaviour,
        TransactionFooterViewHolder.Behaviour,
        TransactionFiltersViewHolder.Behaviour
}
