/*
 * Serves as a base RecyclerView adapter for account details lists. It renders four shared
 * transaction row kinds itself (dates, transactions, a load-more row and placeholders) and hands
 * every other item kind to subclasses through two abstract hooks. listItems is the only state:
 * getItemViewType maps each item to a view type, onCreateViewHolder builds a matching holder, and
 * onBindViewHolder passes the item to that holder. showTransactions, loadMore and
 * onCategoryUpdated change listItems and send matching notify calls so that only the affected rows
 * update.
 */
package com.fenletra.accounts.details.ui.mainpage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.accounts.details.ui.list.ItemViewType
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.PlaceholderTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.DateItemViewHolder
import com.fenletra.transactions.list.ui.api.accountdetails.LoadMoreTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.PlaceholderTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.TransactionItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemDateBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemLoadMoreBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemPlaceholderTransactionBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemTransactionBinding

abstract class BaseTransactionAdapter(
    private val behaviour: BaseListBehaviour,
) : RecyclerView.Adapter<AccountDetailsItemViewHolder>() {

    /**
     * Public and mutable. Assigning or editing it from outside sends no notify call, so such
     * callers must notify the adapter themselves.
     */
    var listItems: MutableList<AccountDetailListItem> = ArrayList()

    final override fun onBindViewHolder(holder: AccountDetailsItemViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetailsItemViewHolder {
        // View types are ItemViewType ordinals. Any value other than the four below goes to the
        // subclass hook, so subclasses must not reuse these ordinals.
        return when (viewType) {
            ItemViewType.DATE.ordinal -> {
                ViewItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { DateItemViewHolder(it) }
            }

            ItemViewType.TRANSACTION.ordinal -> {
                ViewItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { TransactionItemViewHolder(it, behaviour as? TransactionItemViewHolder.Behaviour) }
            }

            ItemViewType.LOAD_MORE_TRANSACTION.ordinal -> {
                ViewItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { LoadMoreTransactionItemHolder(it, behaviour as? LoadMoreTransactionItemHolder.Behaviour) }
            }

            ItemViewType.TRANSACTION_PLACEHOLDER.ordinal -> {
                ViewItemPlaceholderTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { PlaceholderTransactionItemHolder(it) }
            }

            else -> {
                onCreateViewHolderForSubAdapter(parent, viewType)
            }
        }
    }

    /**
     * Default Overrides.
     */
    override fun getItemCount(): Int = listItems.size

    final override fun getItemViewType(position: Int): Int {
        // Dispatch is by the item's runtime class; the subclass hook receives only the position
        // and must read listItems itself.
        return when (listItems[position]) {
            is DateItem -> ItemViewType.DATE.ordinal
            is TransactionItem -> ItemViewType.TRANSACTION.ordinal
            is LoadMoreTransactionItem -> ItemViewType.LOAD_MORE_TRANSACTION.ordinal
            is PlaceholderTransactionItem -> ItemViewType.TRANSACTION_PLACEHOLDER.ordinal
            else -> getItemViewTypeForSubAdapter(position)
        }
    }

    /**
     * This method must be used by extending adapters.
     * It must return the view type of the list item at [position].
     * Values other than the ones handled above should be used to avoid conflicts.
     */
    abstract fun getItemViewTypeForSubAdapter(position: Int): Int

    /**
     * This method must be used by extending adapters (and no one else).
     * The produced holder should be of a type intended to be used by extending adapters.
     */
    abstract fun onCreateViewHolderForSubAdapter(
        parent: ViewGroup,
        viewType: Int,
    ): AccountDetailsItemViewHolder

    /**
     * Add the list items, after first removing the old transaction related ones.
     */
    fun showTransactions(transactionItems: List<AccountDetailListItem>) {
        // Removal assumes the transaction-related rows form one contiguous run starting at index.
        // For example, if positions 3 to 6 hold them, index is 3, count is 4, and rows 3 to 6 are
        // reported removed.
        val index = listItems.indexOfFirst { it.isTransactionRelatedItem }
        val count = listItems.filter { it.isTransactionRelatedItem }.size

        if (index >= 0 && count > 0) {
            listItems.removeAll { it.isTransactionRelatedItem }
            notifyItemRangeRemoved(index, count)
        }
        // New rows always go at the end, not back at the old index. For example, 10 rows minus 4
        // removed leaves 6, so 5 new items are reported inserted at positions 6 to 10.
        val oldSize = listItems.size
        listItems.addAll(transactionItems)
        notifyItemRangeInserted(oldSize, transactionItems.size)
    }

    fun loadMore(newItems: List<AccountDetailListItem>) {
        // Only a trailing load-more row is dropped. After removal the size equals the row's old
        // position, so with 21 rows the row at position 20 is reported removed at 20.
        val last = listItems.lastOrNull()
        if (last is LoadMoreTransactionItem) {
            listItems.remove(last)
            notifyItemRemoved(listItems.size)
        }
        listItems.addAll(newItems)
        // The start is the size before adding: 20 rows plus 10 new makes 30, so the range starts
        // at 20. An empty newItems inserts nothing.
        notifyItemRangeInserted(listItems.size - newItems.size, newItems.size)
    }

    fun onCategoryUpdated(updateTransactionRecords: Map<String, TransactionChangeDomain>) {
        // Only TransactionItem rows whose transactionId is a key in the map change; other rows and
        // unmatched records stay as they are.
        listItems.forEach { item ->
            if (item is TransactionItem) {
                updateTransactionRecords[item.transactionId]
                    ?.also { updateTransactionItem(it, item) }
            }
        }
    }

    private fun updateTransactionItem(record: TransactionChangeDomain, item: TransactionItem) {
        // The row is replaced when either newCategory or a CategoryDto found by newCategoryId
        // exists; category can still end up null when only newCategory is set.
        val categoryDto = CategoryDto.findByName(record.newCategoryId)
        if (record.newCategory != null || categoryDto != null) {
            val newItem = TransactionItem(
                transactionId = item.transactionId,
                date = item.date,
                description = item.description,
                currencyAmount = item.currencyAmount,
                category = categoryDto,
                isPending = item.isPending,
                status = item.status,
                isFallBackExperience = item.isFallBackExperience,
                isOverdrawnFee = item.isOverdrawnFee,
                isInformative = item.isInformative,
                trackingId = item.trackingId,
                transactionCategory = record.newCategory,
            )
            // item came from listItems during the iteration, so indexOf finds its position, and
            // notifyItemChanged then rebinds only that row.
            val index = listItems.indexOf(item)
            listItems[index] = newItem
            notifyItemChanged(index)
        }
    }
}
