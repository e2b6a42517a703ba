/*
 * Holds a static list row drawn entirely by its view binding. bind ignores the item it receives,
 * so nothing about the row changes between binds.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemNoMoreTransactionsInSearchBinding

class SearchNoMoreTransactionItemHolder(
	viewBinding: ViewItemNoMoreTransactionsInSearchBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

	override fun bind(item: AccountDetailListItem) = Unit
}
