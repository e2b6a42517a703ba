/*
 * Supplies a paged list of transaction search items to a RecyclerView, showing each item with one
 * of four layouts picked by its subtype. getItemViewType turns the item's subtype into the ordinal
 * of the private ViewType enum. onCreateViewHolder turns that ordinal back into a constant and
 * inflates the matching binding and holder. onBindViewHolder then hands the item to the holder's
 * bindView. The single behaviour object given to the constructor is shared by the result, footer
 * and filters holders, and TransactionSearchItemCallback decides which items changed between
 * pages.
 */
package com.fenletra.universalsearch.ui.transaction.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionFiltersBinding
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionResultBinding
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionsFooterBinding
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionsTotalBinding
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionFiltersViewHolder
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionFooterViewHolder
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionItemViewHolder
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionSearchItemCallback
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionSearchViewHolder
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionTotalViewHolder
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem

/**
 * A data adapter used to load transaction search items.
 *
 * @param behaviour Implementation of [TransactionSearchViewHolder.TransactionSearchBehaviour]
 */
class TransactionSearchAdapter(private val behaviour: TransactionSearchViewHolder.TransactionSearchBehaviour) :
    PagingDataAdapter<TransactionSearchItem, TransactionSearchViewHolder<TransactionSearchItem>>(
        TransactionSearchItemCallback()
    ) {

    /**
     * The ordinal of each constant is the integer view type that RecyclerView stores. Both the
     * encoder (getItemViewType) and the decoder (onCreateViewHolder) use this same enum, so the
     * constants can be reordered safely. Adding an item subtype needs a new constant and a new
     * branch in both methods.
     */
    private enum class ViewType {
        TRANSACTION_ITEM, // represents TransactionSearchItem.TransactionItem layout
        TRANSACTION_TOTAL_ITEM, // represents TransactionSearchItem.TransactionTotalItem layout
        FOOTER_ITEM, // represents TransactionSearchItem.TransactionFooterItem layout
        TRANSACTION_FILTERS_ITEM // represents TransactionSearchItem.TransactionFiltersItem layout
    }

    override fun onBindViewHolder(
        holder: TransactionSearchViewHolder<TransactionSearchItem>,
        position: Int
    ) {
        // When Paging placeholders are in use, getItem returns null for them. A null item is not
        // bound, so the holder keeps whatever it last showed.
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bindView(currentItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionSearchViewHolder<TransactionSearchItem> {
        // For example, a TransactionTotalItem gets ordinal 1 from getItemViewType, and values()[1]
        // is TRANSACTION_TOTAL_ITEM, so a total holder is created. Each binding is inflated with
        // attachToRoot false because RecyclerView attaches the view itself.
        return when (ViewType.values()[viewType]) {
            ViewType.TRANSACTION_ITEM -> {
                val viewBinding =
                    ViewItemTransactionResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TransactionItemViewHolder(viewBinding, behaviour)
            }
            ViewType.FOOTER_ITEM -> {
                val viewBinding =
                    ViewItemTransactionsFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TransactionFooterViewHolder(viewBinding, behaviour)
            }
            ViewType.TRANSACTION_TOTAL_ITEM -> {
                val viewBinding =
                    ViewItemTransactionsTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Unlike the other three holders, the total holder gets no behaviour, so its row
                // has no callbacks.
                TransactionTotalViewHolder(viewBinding)
            }
            ViewType.TRANSACTION_FILTERS_ITEM -> {
                val viewBinding =
                    ViewItemTransactionFiltersBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TransactionFiltersViewHolder(viewBinding, behaviour)
            }
        }
    }

    /**
     * A null placeholder matches none of the is checks, so it reaches the else branch and throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is TransactionSearchItem.TransactionItem -> ViewType.TRANSACTION_ITEM
            is TransactionSearchItem.TransactionTotalItem -> ViewType.TRANSACTION_TOTAL_ITEM
            is TransactionSearchItem.TransactionFooterItem -> ViewType.FOOTER_ITEM
            is TransactionSearchItem.TransactionFiltersItem -> ViewType.TRANSACTION_FILTERS_ITEM
            else -> throw IllegalArgumentException("Invalid view type")
        }.ordinal
}
