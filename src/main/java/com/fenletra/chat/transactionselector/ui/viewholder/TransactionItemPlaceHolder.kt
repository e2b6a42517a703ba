/*
 * Provides a transaction placeholder row whose layout is fixed at inflation, so bind ignores the
 * item and the holder keeps no state.
 */
package com.fenletra.chat.transactionselector.ui.viewholder

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.netbank.ui.transactionselector.databinding.ItemPlaceholderTransactionBinding

class TransactionItemPlaceHolder(viewBinding: ItemPlaceholderTransactionBinding) :
    AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        // Nothing to bind
    }
}
