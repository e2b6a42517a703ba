/*
 * Feeds receipt view items into a RecyclerView and maps each item's subtype to an integer view
 * type, which PayNowReceiptViewHolder.newInstance uses to choose the layout and holder. When a new
 * list is submitted, ITEM_COMPARATOR lets ListAdapter work out the diff: it first matches rows by
 * subtype and identity, then uses equality to decide whether a matched row needs rebinding. Every
 * factory call receives the behaviour, but only the footer holder uses it.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptBehaviour
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem

/**
 * These values are read both here and in newInstance, so each one must stay distinct and match in
 * both places, or a row gets the wrong layout.
 */
const val ITEM_VIEW_TYPE_HEADER = 0
const val ITEM_VIEW_TYPE_RECEIPT = 1
const val ITEM_VIEW_TYPE_FOOTER = 2

internal class PayNowReceiptAdapter(private val behaviour: PayNowReceiptBehaviour) :
    ListAdapter<PayNowReceiptViewItem, PayNowReceiptViewHolder>(ITEM_COMPARATOR) {

    override fun onBindViewHolder(holder: PayNowReceiptViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PayNowReceiptViewHolder.newInstance(parent, viewType, behaviour)

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so a new PayNowReceiptViewItem subtype will not compile until it
        // is given a view type here.
        return when (getItem(position)) {
            is PayNowReceiptViewItem.Header -> ITEM_VIEW_TYPE_HEADER
            is PayNowReceiptViewItem.Receipt -> ITEM_VIEW_TYPE_RECEIPT
            is PayNowReceiptViewItem.Footer -> ITEM_VIEW_TYPE_FOOTER
        }
    }

    companion object {
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<PayNowReceiptViewItem>() {
            override fun areContentsTheSame(oldItem: PayNowReceiptViewItem, newItem: PayNowReceiptViewItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: PayNowReceiptViewItem, newItem: PayNowReceiptViewItem): Boolean {
                // Items of different subtypes never match. For example, an old and a new Receipt
                // that both have id 5 do match, so a changed amount rebinds that row in place.
                return compareHeader(oldItem, newItem) ||
                    compareReceipt(oldItem, newItem) ||
                    compareFooter(oldItem, newItem)
            }

            // A footer has no id, so two footers match only when they are equal, and any change to
            // a footer counts as a different item.
            private fun compareFooter(oldItem: PayNowReceiptViewItem, newItem: PayNowReceiptViewItem) =
                oldItem is PayNowReceiptViewItem.Footer && newItem is PayNowReceiptViewItem.Footer &&
                    oldItem == newItem

            private fun compareHeader(oldItem: PayNowReceiptViewItem, newItem: PayNowReceiptViewItem) =
                oldItem is PayNowReceiptViewItem.Header && newItem is PayNowReceiptViewItem.Header &&
                    oldItem.id == newItem.id

            private fun compareReceipt(oldItem: PayNowReceiptViewItem, newItem: PayNowReceiptViewItem) =
                oldItem is PayNowReceiptViewItem.Receipt && newItem is PayNowReceiptViewItem.Receipt &&
                    oldItem.id == newItem.id
        }
    }
}
