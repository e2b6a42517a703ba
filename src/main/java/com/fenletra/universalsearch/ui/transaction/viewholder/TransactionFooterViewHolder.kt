package com.fenletra.universalsearch.ui.transaction.viewholder

import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionsFooterBinding
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem

/**
 * A view holder that populates [TransactionSearchItem.TransactionFooterItem]
 *
 * @param viewBinding ViewBinding for the transaction footer view item
 * @param behaviour   [Behaviour]
 */
class TransactionFooterViewHolder(
    private val viewBinding: ViewItemTransactionsFooterBinding,
    private val behaviour: Behaviour
) : TransactionSearchViewHolder<TransactionSearchItem>(viewBinding.root) {
    /**
     * For [TransactionFooterViewHolder], allows the behaviour of interactable objects such as
     * transaction footer items
     */
    interface Behaviour {
        fun onOpenNetbankClick()
    }

    /**
     * Binds data to an item view using an [item] object populated with Transaction Footer data
     *
     * @param item A [TransactionSearchItem.TransactionFooterItem] containing the data to be bound to the view
     */
    override fun bindView(item: TransactionSearchItem) {
        if (item is TransactionSearchItem.TransactionFooterItem) {
            // The listener is replaced on each bind, so a recycled holder never fires twice or
            // keeps a stale callback.
            viewBinding.netbankButton.setOnClickListener { behaviour.onOpenNetbankClick() }
        }
    }
}
