/*
 * Holds a fixed list row whose layout comes entirely from its view binding. bind reads nothing
 * from the item, so every instance looks the same whatever it is given.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemEmptyTransactionBinding

class EmptyTransactionItemHolder(
	viewBinding: ViewItemEmptyTransactionBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

	override fun bind(item: AccountDetailListItem) = Unit
}
