/*
 * Lists transactions for selection together with date headers, load-more, load-failure, no-more
 * and placeholder rows. showTransactions stores numberOfDays, builds a new list with
 * getFilteredTransactions, diffs it against listItems with DiffUtil, then replaces the contents
 * and dispatches the updates. getItemViewType and onCreateViewHolder share ItemViewType ordinals
 * to map item classes to view holders, and behaviour is cast to the holder-specific Behaviour
 * interfaces. numberOfDays feeds both the date cutoff and the no-more-transactions row.
 */
package com.fenletra.chat.transactionselector.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.exceptions.NoAccountDetailItemTypeMatchException
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.chat.transactionselector.ui.viewholder.NoMoreTransactionsViewHolder
import com.fenletra.chat.transactionselector.ui.viewholder.TransactionItemPlaceHolder
import com.fenletra.chat.transactionselector.ui.viewholder.TransactionsLoadFailViewHolder
import com.fenletra.netbank.ui.transactionselector.databinding.ItemNoMoreTransactionsBinding
import com.fenletra.netbank.ui.transactionselector.databinding.ItemPlaceholderTransactionBinding
import com.fenletra.netbank.ui.transactionselector.databinding.ItemTransactionsLoadFailBinding
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItemFailure
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.PlaceholderTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.DateItemViewHolder
import com.fenletra.transactions.list.ui.api.accountdetails.LoadMoreTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.TransactionSelectorItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemDateBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemLoadMoreBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemTransactionSelectorBinding

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class TransactionSelectorAdapter(
    private val behaviour: BaseListBehaviour
) : RecyclerView.Adapter<AccountDetailsItemViewHolder>() {

    private val listItems = mutableListOf<AccountDetailListItem>()
    /**
     * Passed to NoMoreTransactionsViewHolder only when a holder is created, so a holder keeps the
     * value it was built with even after later calls to showTransactions.
     */
    private var numberOfDays = 0

    override fun onBindViewHolder(holder: AccountDetailsItemViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetailsItemViewHolder {
        return when (viewType) {
            ItemViewType.DATE.ordinal -> {
                val binding = ViewItemDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DateItemViewHolder(binding)
            }
            ItemViewType.TRANSACTION.ordinal -> {
                val binding = ViewItemTransactionSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Plain cast: creating a transaction row throws ClassCastException if behaviour
                // does not implement TransactionSelectorItemViewHolder.Behaviour.
                TransactionSelectorItemViewHolder(binding, behaviour as TransactionSelectorItemViewHolder.Behaviour)
            }
            ItemViewType.LOAD_MORE_TRANSACTION.ordinal -> {
                val binding = ViewItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The as? cast yields null instead of throwing when behaviour lacks
                // LoadMoreTransactionItemHolder.Behaviour.
                LoadMoreTransactionItemHolder(binding, behaviour as? LoadMoreTransactionItemHolder.Behaviour)
            }
            ItemViewType.LOAD_MORE_TRANSACTION_FAILURE.ordinal -> {
                val binding = ItemTransactionsLoadFailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                TransactionsLoadFailViewHolder(binding)
            }
            ItemViewType.NO_MORE_TRANSACTION.ordinal -> {
                val binding = ItemNoMoreTransactionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                NoMoreTransactionsViewHolder(binding, numberOfDays)
            }
            ItemViewType.TRANSACTION_PLACEHOLDER.ordinal -> {
                val binding = ItemPlaceholderTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                TransactionItemPlaceHolder(binding)
            }
            else -> { throw NoAccountDetailItemTypeMatchException() }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]

        val itemType = when (item) {
            is DateItem -> ItemViewType.DATE.ordinal
            is TransactionItem -> ItemViewType.TRANSACTION.ordinal
            is LoadMoreTransactionItem -> ItemViewType.LOAD_MORE_TRANSACTION.ordinal
            is LoadMoreTransactionItemFailure -> ItemViewType.LOAD_MORE_TRANSACTION_FAILURE.ordinal
            is NoMoreTransactionItem -> ItemViewType.NO_MORE_TRANSACTION.ordinal
            is PlaceholderTransactionItem -> ItemViewType.TRANSACTION_PLACEHOLDER.ordinal
            else -> {
                // Any other AccountDetailListItem subtype throws, so every item class needs a
                // branch here and a matching holder in onCreateViewHolder.
                throw NoAccountDetailItemTypeMatchException()
            }
        }

        return itemType
    }

    fun showTransactions(transactionItems: List<AccountDetailListItem>, numberOfDays: Int) {
        // Set before filtering because getFilteredTransactions reads this field for its date
        // cutoff.
        this.numberOfDays = numberOfDays
        val newItems = getFilteredTransactions(transactionItems)
        // Both callbacks compare with equals, so an item that changed in any field is reported as
        // a removal plus an insertion, never as an in-place change; the callbacks read listItems
        // while it still holds the old list.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return listItems[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return listItems[oldItemPosition] == newItems[newItemPosition]
            }

            override fun getOldListSize(): Int {
                return listItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }
        })

        // The old list is replaced only after calculateDiff has finished reading it; clearing
        // earlier would make the callbacks see the new list as both old and new.
        listItems.clear()
        listItems.addAll(newItems)
        // Notifications computed against the old list are sent after listItems already holds the
        // new one, matching the adapter state RecyclerView expects.
        diff.dispatchUpdatesTo(this)
    }

    // Keeps transactions newer than numberOfDays, each day preceded by a date header,
    // and appends the last item of the source list.
    private fun getFilteredTransactions(transactionItems: List<AccountDetailListItem>): List<AccountDetailListItem> {
        // Cutoff is local midnight numberOfDays ago in the system time zone; e.g. with
        // numberOfDays 7 on the 10th it is the 3rd at 00:00, and because after is strict, a
        // transaction stamped exactly at that midnight is dropped.
        val pastDate = Date.from(LocalDate.now().minusDays(numberOfDays.toLong()).atStartOfDay().
        atZone(ZoneId.systemDefault()).toInstant())
        // last() throws NoSuchElementException on an empty list; this final source item is
        // appended below without filtering, whatever its type.
        val loadMoreItem = transactionItems.last()

        val filteredTransactions = mutableListOf<AccountDetailListItem>()
        // Only TransactionItem entries survive, so incoming date headers and other rows are
        // dropped and headers are rebuilt below, keeping the input order.
        val transactionItemsList = transactionItems.filterIsInstance<TransactionItem>()
            .filter{ it.date.after(pastDate) }
        var lastDateAdded: Date? = null

        // Headers mark changes of day between neighbours, so same-day transactions must be
        // adjacent; dates A, A, B, A give headers before the first A, before B and before the last
        // A.
        transactionItemsList.forEach { transactionItem ->
            if (shouldAddDateItem(transactionItem.date, lastDateAdded)) {
                // The header holds the full Date of the first transaction of that day, time of day
                // included.
                filteredTransactions.add(DateItem(transactionItem.date))
                lastDateAdded = transactionItem.date
            }

            filteredTransactions.add(transactionItem)
        }

        filteredTransactions.add(loadMoreItem)

        return filteredTransactions
    }

    /**
     * Null means no header has been added yet, so the first transaction always gets one; otherwise
     * Date's year, month and day-of-month getters, read in the default time zone, decide and the
     * time of day is ignored.
     */
    private fun shouldAddDateItem(transactionDate: Date, lastAddedDate: Date?): Boolean {
        return if (lastAddedDate == null) {
            true
        } else {
            lastAddedDate.year != transactionDate.year ||
                    lastAddedDate.month != transactionDate.month ||
                    lastAddedDate.date != transactionDate.date
        }
    }

    /**
     * Ordinals are the view type ints shared by getItemViewType and onCreateViewHolder, so entries
     * must not be reordered without changing both.
     */
    enum class ItemViewType {
        DATE,
        TRANSACTION,
        LOAD_MORE_TRANSACTION,
        LOAD_MORE_TRANSACTION_FAILURE,
        NO_MORE_TRANSACTION,
        TRANSACTION_PLACEHOLDER
    }
}
