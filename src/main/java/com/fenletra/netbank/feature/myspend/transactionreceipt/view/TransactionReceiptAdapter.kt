/*
 * A ListAdapter that shows a list of receipt items of mixed types. TransactionReceiptAdapterHelper
 * maps each item to a view type and builds the matching holder, passing the shared behaviour
 * along. DiffCallback decides which rows are updated in place and which are replaced.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBaseItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionItem

internal class TransactionReceiptAdapter(
    private val behaviour: Behaviour
) : ListAdapter<TransactionReceiptBaseItem, MySpendViewHolder<in TransactionReceiptBaseItem, TransactionReceiptAdapter.Behaviour>>(
    DiffCallback()
) {
    /**
     * Owns the mapping between item classes and view types, so getItemViewType and
     * onCreateViewHolder must agree through this one helper.
     */
    private val adapterHelper = TransactionReceiptAdapterHelper()

    override fun onBindViewHolder(
        holder: MySpendViewHolder<in TransactionReceiptBaseItem, Behaviour>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySpendViewHolder<in TransactionReceiptBaseItem, Behaviour> =
        adapterHelper.getViewHolder(viewType, parent, behaviour)

    override fun getItemViewType(position: Int): Int = adapterHelper.itemToViewType(getItem(position))

    /**
     * Combines every holder's callback interface, so a single implementation can be handed to any
     * holder type the helper creates.
     */
    interface Behaviour :
        MySpendListAdapter.AdapterBehaviour,
        TransactionReceiptMerchantItemHolder.Behaviour,
        TransactionReceiptSecondaryCTAItemHolder.Behaviour,
        TransactionReceiptChangeCategoryItemHolder.Behaviour,
        TransactionReceiptCategorySummaryItemHolder.Behaviour,
        TransactionReceiptPrimaryCTAItemHolder.Behaviour,
        TransactionReceiptExternalLinkTileItemHolder.Behaviour,
        TransactionReceiptBusinessCashFlowExclusionItemHolder.Behaviour,
        TransactionReceiptPayToItemHolder.Behaviour

    class DiffCallback : DiffUtil.ItemCallback<TransactionReceiptBaseItem>() {

        /**
         * Any two exclusion items count as the same row, so a change to its excluded or loading
         * state becomes a content change and the row is rebound in place.
         */
        override fun areItemsTheSame(oldItem: TransactionReceiptBaseItem, newItem: TransactionReceiptBaseItem): Boolean =
            if (oldItem is TransactionReceiptBusinessCashFlowExclusionItem && newItem is TransactionReceiptBusinessCashFlowExclusionItem) {
                true
            } else {
                // For every other type identity is full equality, so any changed field is handled
                // as a removal plus an insertion rather than an update.
                oldItem == newItem
            }

        /**
         * Only reached when areItemsTheSame is true; for non-exclusion items that already implies
         * equality, so this matters mainly for the exclusion row.
         */
        override fun areContentsTheSame(oldItem: TransactionReceiptBaseItem, newItem: TransactionReceiptBaseItem): Boolean =
            oldItem == newItem
    }
}
