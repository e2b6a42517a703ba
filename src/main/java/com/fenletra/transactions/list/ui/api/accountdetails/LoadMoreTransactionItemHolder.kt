/*
 * Turns binding a list row into a load-more trigger: each bind calls onLoadMoreTransactions on the
 * optional Behaviour, and nothing happens when none was given.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemLoadMoreBinding

class LoadMoreTransactionItemHolder(
	viewBinding: ViewItemLoadMoreBinding,
	private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

	interface Behaviour {
		fun onLoadMoreTransactions()
	}

	/**
	 * This fires on every bind, including rebinding a recycled view, so the callback may run more
	 * than once.
	 */
	override fun bind(item: AccountDetailListItem) {
		behaviour?.onLoadMoreTransactions()
	}
}
