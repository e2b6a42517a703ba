/*
 * Holds the empty-list row; its layout is static, so bind ignores the item.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import com.fenletra.businesscashflow.ui.databinding.ItemTransactionsNoItemsBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase

internal class BusinessCashFlowTransactionListNoItemsViewHolder(
    val viewBinding: ItemTransactionsNoItemsBinding
) : BusinessCashFlowTransactionListItemViewHolderBase(viewBinding.root) {

    /**
     * Any item type is accepted, because nothing is cast or read.
     */
    override fun bind(item: TransactionsListItemBase) {
        // No-op
    }
}
