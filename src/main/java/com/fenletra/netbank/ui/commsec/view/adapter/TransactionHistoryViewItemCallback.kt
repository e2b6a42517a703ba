/*
 * Tells the list differ how to match transaction history rows. Rows are matched by a key field
 * that depends on their kind, and matched pairs are then compared by full equality to decide
 * whether to rebind.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem

/**
 * DiffUtil callback used to detect changes in a list of [TransactionHistoryViewItem]
 */
class TransactionHistoryViewItemCallback : DiffUtil.ItemCallback<TransactionHistoryViewItem>() {
    override fun areItemsTheSame(
        oldItem: TransactionHistoryViewItem,
        newItem: TransactionHistoryViewItem
    ): Boolean {
        // The when has no else, so every row kind needs its own branch here. A row never matches a
        // row of another kind, so a change of kind is a removal plus an insertion.
        return when (oldItem) {
            is TransactionHistoryViewItem.SectionHeader -> {
                newItem is TransactionHistoryViewItem.SectionHeader &&
                        oldItem.label == newItem.label
            }
            is TransactionHistoryViewItem.DateHeader -> {
                newItem is TransactionHistoryViewItem.DateHeader &&
                        oldItem.date == newItem.date
            }
            is TransactionHistoryViewItem.Transaction -> {
                newItem is TransactionHistoryViewItem.Transaction &&
                        oldItem.transactionId == newItem.transactionId
            }
            is TransactionHistoryViewItem.TransactionShimmer -> {
                newItem is TransactionHistoryViewItem.TransactionShimmer &&
                        oldItem.index == newItem.index
            }
            // These cases are compared as single values, so any old row of the case matches a new
            // one.
            TransactionHistoryViewItem.EmptyItem -> newItem == oldItem
            TransactionHistoryViewItem.ErrorItem -> newItem == oldItem
        }
    }

    override fun areContentsTheSame(
        oldItem: TransactionHistoryViewItem,
        newItem: TransactionHistoryViewItem
    ): Boolean {
        // This relies on the items' equals, so any field that differs makes the row rebind.
        return oldItem == newItem
    }
}
