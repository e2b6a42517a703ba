/*
 * Shows transaction history in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the current one using TransactionHistoryViewItemCallback and updates only the rows that
 * changed. Callers pass new lists to setItems. getItemViewType and onBindViewHolder read
 * currentList, so they see a new list only once its diff has been applied. Six item kinds map to
 * six private view type constants, and only transaction rows receive the Behaviour object.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryDateHeaderBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryEmptyBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryErrorBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistorySectionHeaderBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryTransactionItemBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionHistoryTransactionShimmerBinding
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.TransactionHistoryViewHolder

class TransactionHistoryAdapter(
    private val behaviour: Behaviour,
) : ListAdapter<TransactionHistoryViewItem, TransactionHistoryViewHolder>(TransactionHistoryViewItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every branch inflates with attachToParent false so that RecyclerView adds the view
        // itself. A viewType outside the six constants throws IllegalArgumentException.
        return when (viewType) {
            VIEW_TYPE_SECTION_HEADER ->
                TransactionHistoryViewHolder.SectionHeaderViewHolder(
                    ViewTransactionHistorySectionHeaderBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )

            VIEW_TYPE_DATE_HEADER ->
                TransactionHistoryViewHolder.DateHeaderViewHolder(
                    ViewTransactionHistoryDateHeaderBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )

            VIEW_TYPE_TRANSACTION ->
                TransactionHistoryViewHolder.TransactionViewHolder(
                    binding = ViewTransactionHistoryTransactionItemBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ),
                    behaviour = behaviour,
                )

            VIEW_TYPE_TRANSACTION_SHIMMER ->
                TransactionHistoryViewHolder.TransactionShimmerViewHolder(
                    ViewTransactionHistoryTransactionShimmerBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )

            VIEW_TYPE_EMPTY ->
                TransactionHistoryViewHolder.EmptyStateViewHolder(
                    ViewTransactionHistoryEmptyBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )

            VIEW_TYPE_ERROR ->
                TransactionHistoryViewHolder.ErrorStateViewHolder(
                    ViewTransactionHistoryErrorBinding.inflate(
                        inflater,
                        parent,
                        false,
                    )
                )

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * The when has no else, so it must cover every TransactionHistoryViewItem subtype. Adding a
     * subtype means adding a new constant here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is TransactionHistoryViewItem.SectionHeader -> VIEW_TYPE_SECTION_HEADER
            is TransactionHistoryViewItem.DateHeader -> VIEW_TYPE_DATE_HEADER
            is TransactionHistoryViewItem.Transaction -> VIEW_TYPE_TRANSACTION
            is TransactionHistoryViewItem.TransactionShimmer -> VIEW_TYPE_TRANSACTION_SHIMMER
            // EmptyItem and ErrorItem are matched by equality rather than with is, so each branch
            // matches one single value, while the kinds above are matched by type.
            TransactionHistoryViewItem.EmptyItem -> VIEW_TYPE_EMPTY
            TransactionHistoryViewItem.ErrorItem -> VIEW_TYPE_ERROR
        }

    /**
     * submitList skips the diff when it is given the same list instance already shown, so changes
     * only appear when they arrive as a new list.
     */
    fun setItems(items: List<TransactionHistoryViewItem>) =
        submitList(items)

    /**
     * Only TransactionViewHolder's behaviour is required, because no other holder in this adapter
     * takes one.
     */
    interface Behaviour : TransactionHistoryViewHolder.TransactionViewHolder.Behaviour
}

/**
 * Distinct values keep each kind in its own recycle pool, so a holder is only ever rebound with
 * items of its own kind.
 */
private const val VIEW_TYPE_SECTION_HEADER = 1

private const val VIEW_TYPE_DATE_HEADER = 2

private const val VIEW_TYPE_TRANSACTION = 3

private const val VIEW_TYPE_TRANSACTION_SHIMMER = 4

private const val VIEW_TYPE_EMPTY = 5

private const val VIEW_TYPE_ERROR = 6
