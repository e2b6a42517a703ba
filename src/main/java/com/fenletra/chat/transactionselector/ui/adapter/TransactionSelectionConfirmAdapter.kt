/*
 * Shows date headers and chosen transactions in a RecyclerView for confirmation. getItemViewType
 * turns each item into an ItemViewType ordinal, onCreateViewHolder turns that ordinal back into a
 * DateItemViewHolder or TransactionConfirmViewHolder, and onBindViewHolder passes the item to the
 * holder's bind. listItems changes only through showTransactions, which drops transaction-related
 * items and appends the new ones with range notifications. Any item that is neither a DateItem nor
 * a TransactionItem throws NoAccountDetailItemTypeMatchException.
 */
package com.fenletra.chat.transactionselector.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.exceptions.NoAccountDetailItemTypeMatchException
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.chat.transactionselector.ui.viewholder.TransactionConfirmViewHolder
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.DateItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemDateBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemTransactionSelectorBinding

class TransactionSelectionConfirmAdapter : RecyclerView.Adapter<AccountDetailsItemViewHolder>() {

    private val listItems = mutableListOf<AccountDetailListItem>()

    override fun onBindViewHolder(holder: AccountDetailsItemViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    /**
     * viewType is always an ordinal produced by getItemViewType, so both methods must list the
     * same ItemViewType entries.
     */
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
                TransactionConfirmViewHolder(binding)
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
            else -> {
                throw NoAccountDetailItemTypeMatchException()
            }
        }

        return itemType
    }

    fun showTransactions(transactionItems: List<AccountDetailListItem>) {
        // update the list of items to show
        val oldItemStart = this.listItems.indexOfFirst { it.isTransactionRelatedItem }
        // Counted before removal because removeAll gives no count, and the notification needs it.
        var removingItemCount = 0

        for (item in listItems) {
            if (item.isTransactionRelatedItem) {
                removingItemCount++
            }
        }

        // indexOfFirst returns -1 when nothing matches, so an empty list or one without
        // transaction-related items skips removal and its notification.
        if (oldItemStart >= 0 && removingItemCount > 0) {
            listItems.removeAll { it.isTransactionRelatedItem }
            // One range notification is only accurate when every transaction-related item sits in
            // one contiguous block starting at oldItemStart.
            this.notifyItemRangeRemoved(oldItemStart, removingItemCount)
        }

        // New items always go after whatever survived removal; e.g. with 2 remaining items and 5
        // new ones, inserts are reported at positions 2 to 6.
        val newItemsStart = this.listItems.size
        this.listItems.addAll(transactionItems)
        this.notifyItemRangeInserted(newItemsStart, transactionItems.size)
    }

    /**
     * Ordinals serve as the view type ints, so reordering the entries changes the values used by
     * both getItemViewType and onCreateViewHolder.
     */
    enum class ItemViewType {
        DATE,
        TRANSACTION
    }
}
