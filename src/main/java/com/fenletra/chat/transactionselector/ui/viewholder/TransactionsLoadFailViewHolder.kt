/*
 * Provides the row shown for a failed transaction load; its content comes wholly from the inflated
 * layout, so bind ignores the item.
 */
package com.fenletra.chat.transactionselector.ui.viewholder

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.netbank.ui.transactionselector.databinding.ItemTransactionsLoadFailBinding

class TransactionsLoadFailViewHolder(viewBinding: ItemTransactionsLoadFailBinding) :
    AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        // Nothing to bind
    }
}
