/*
 * Tells DiffUtil how to compare search rows, using plain equality for both identity and contents.
 * As a result, any changed field makes a row count as a different item, which is removed and
 * reinserted rather than updated.
 */
package com.fenletra.universalsearch.ui.transaction.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem

class TransactionSearchItemCallback : DiffUtil.ItemCallback<TransactionSearchItem>() {
    override fun areItemsTheSame(oldItem: TransactionSearchItem, newItem: TransactionSearchItem): Boolean =
        oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TransactionSearchItem, newItem: TransactionSearchItem): Boolean =
        oldItem == newItem
}
