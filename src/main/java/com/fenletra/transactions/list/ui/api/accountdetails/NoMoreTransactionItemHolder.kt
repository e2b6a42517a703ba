/*
 * Holds a static list row drawn entirely by its view binding. bind ignores the item it receives,
 * so no per-item data ever reaches this layout.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemNoMoreTransactionsBinding

class NoMoreTransactionItemHolder(
	viewBinding: ViewItemNoMoreTransactionsBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

	override fun bind(item: AccountDetailListItem) = Unit
}
