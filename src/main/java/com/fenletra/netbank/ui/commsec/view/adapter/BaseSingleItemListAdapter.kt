/*
 * Base for adapters that show exactly one item. Subclasses supply onCreateViewHolder and a holder
 * whose bind fills the view, and callers push content through submitItem.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("UnnecessaryAbstractClass")
abstract class BaseSingleItemListAdapter<T : Any, VH : BaseSingleItemListAdapter.SingleItemViewHolder<T>>
    : ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
        /**
         * At most one item is ever submitted, so the old and new items always occupy the same
         * slot.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = true

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem // Note that the bind method will not be called when DiffUtil deems the item to be the same
    }) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // Replaces the list with a one-element list, which ListAdapter diffs in the background before
    // it updates the view.
    fun submitItem(item: T) {
        return submitList(listOf(item))
    }

    abstract class SingleItemViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }
}
