/*
 * Drives the repayment selector RecyclerView. Callers pass a full list of view items to
 * populateItems, which copies the list and submits it, so ListAdapter can diff it against the
 * current one. getItemViewType maps each item subtype to an integer constant. onCreateViewHolder
 * passes that integer and the shared behaviour to the base holder's factory, and onBindViewHolder
 * hands the item at that position to the holder's bind. ITEM_COMPARATOR decides which rows count
 * as the same row across updates.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.RepaymentSelectorBehaviour

/**
 *
 * RecyclerView Adapter for Repayment Selector.
 *
 * @param behaviour Behaviour interface to customise the adapter.
 */
class RepaymentSelectorAdapter(
    private val behaviour: RepaymentSelectorBehaviour
) : ListAdapter<RepaymentSelectorViewItem, RepaymentSelectorBaseViewHolder>(ITEM_COMPARATOR) {

    companion object {
        /**
         * Each helper below first requires both items to be the same subtype, so items of
         * different subtypes never match.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<RepaymentSelectorViewItem>() {
            override fun areContentsTheSame(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                // Uses plain equals, so any difference that equals reports causes that row to be
                // rebound.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                // Every type except Repayment is matched by full equality, so a Header or Pay item
                // that changed counts as one row removed and another inserted. Repayment rows
                // match on repaymentId alone. For example, an old and a new Repayment that both
                // have repaymentId 7, but differ in another field, count as the same item with
                // different contents: the row keeps its place and is rebound.
                return compareHeader(oldItem, newItem)
                        || compareRepayment(oldItem, newItem)
                        || compareLoadMore(oldItem, newItem)
                        || compareAccount(oldItem, newItem)
                        || compareFooter(oldItem, newItem)
                        || compareEmptyRepayment(oldItem, newItem)
                        || compareBackButton(oldItem, newItem)
                        || compareExpand(oldItem, newItem)
            }

            private fun compareAccount(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.RepaymentAccount
                        && newItem is RepaymentSelectorViewItem.RepaymentAccount
                        && oldItem == newItem
            }

            private fun compareBackButton(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.BackButton
                        && newItem is RepaymentSelectorViewItem.BackButton
                        && oldItem == newItem
            }

            private fun compareEmptyRepayment(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.EmptyRepayment
                        && newItem is RepaymentSelectorViewItem.EmptyRepayment
                        && oldItem == newItem
            }

            private fun compareExpand(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.Expand
                        && newItem is RepaymentSelectorViewItem.Expand
                        && oldItem == newItem
            }

            private fun compareFooter(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.Pay
                        && newItem is RepaymentSelectorViewItem.Pay
                        && oldItem == newItem
            }

            private fun compareHeader(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.Header
                        && newItem is RepaymentSelectorViewItem.Header
                        && oldItem == newItem
            }

            private fun compareLoadMore(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                return oldItem is RepaymentSelectorViewItem.LoadMore
                        && newItem is RepaymentSelectorViewItem.LoadMore
                        && oldItem == newItem
            }

            private fun compareRepayment(
                oldItem: RepaymentSelectorViewItem,
                newItem: RepaymentSelectorViewItem
            ): Boolean {
                // repaymentId is the identity key, so it must be unique within one list for the
                // diff to pair old and new rows correctly.
                return oldItem is RepaymentSelectorViewItem.Repayment
                        && newItem is RepaymentSelectorViewItem.Repayment
                        && oldItem.repaymentId == newItem.repaymentId
            }
        }

        /**
         * These constants link getItemViewType here to the when in
         * RepaymentSelectorBaseViewHolder.newInstance; a value returned here that has no branch
         * there throws IllegalArgumentException when the holder is created.
         */
        const val ITEM_VIEW_TYPE_HEADER = 0

        const val ITEM_VIEW_TYPE_REPAYMENT = 1

        const val ITEM_VIEW_TYPE_LOAD_MORE = 2

        const val ITEM_VIEW_TYPE_ACCOUNT = 3

        const val ITEM_VIEW_TYPE_PAY_BUTTON = 4

        const val ITEM_VIEW_TYPE_EMPTY_REPAYMENT = 5

        const val ITEM_VIEW_TYPE_BACK_BUTTON = 6

        const val ITEM_VIEW_TYPE_EXPAND = 7
    }

    /**
     * A reused buffer for populateItems; ListAdapter never holds it directly, because the
     * submitList override copies it.
     */
    private val listItems = mutableListOf<RepaymentSelectorViewItem>()

    override fun onBindViewHolder(
        holder: RepaymentSelectorBaseViewHolder,
        position: Int
    ) {
        val model = getItem(position)
        holder.bind(model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RepaymentSelectorBaseViewHolder {
        // Every holder that takes a callback receives this one behaviour instance.
        return RepaymentSelectorBaseViewHolder.newInstance(parent, viewType, behaviour)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler requires it to cover every
        // RepaymentSelectorViewItem subtype; a new subtype will not compile until it gets a
        // constant here.
        return when (getItem(position)) {
            is RepaymentSelectorViewItem.Header -> ITEM_VIEW_TYPE_HEADER

            is RepaymentSelectorViewItem.Repayment -> ITEM_VIEW_TYPE_REPAYMENT

            is RepaymentSelectorViewItem.LoadMore -> ITEM_VIEW_TYPE_LOAD_MORE

            is RepaymentSelectorViewItem.RepaymentAccount -> ITEM_VIEW_TYPE_ACCOUNT

            is RepaymentSelectorViewItem.Pay -> ITEM_VIEW_TYPE_PAY_BUTTON

            is RepaymentSelectorViewItem.EmptyRepayment -> ITEM_VIEW_TYPE_EMPTY_REPAYMENT

            is RepaymentSelectorViewItem.BackButton -> ITEM_VIEW_TYPE_BACK_BUTTON

            is RepaymentSelectorViewItem.Expand -> ITEM_VIEW_TYPE_EXPAND
        }
    }

    /**
     *
     * Populate RecyclerView items.
     *
     * @param repayments List of items to be populated to RecyclerView.
     */
    fun populateItems(repayments: List<RepaymentSelectorViewItem>) {
        // An empty input clears the buffer and submits an empty copy, which removes every row.
        listItems.clear()
        listItems.addAll(repayments)
        submitList(listItems)
    }

    override fun submitList(list: MutableList<RepaymentSelectorViewItem>?) {
        // toList makes a new list, so the list ListAdapter keeps cannot be changed by later clear
        // and addAll calls on listItems. A null argument is passed on as null, which ListAdapter
        // treats as an empty list.
        super.submitList(list?.toList())
    }
}
