/*
 * Holds a static placeholder row drawn entirely by its view binding. bind ignores the item, so
 * each placeholder looks the same regardless of list contents.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemPlaceholderTransactionBinding

class PlaceholderTransactionItemHolder(
	viewBinding: ViewItemPlaceholderTransactionBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

	override fun bind(item: AccountDetailListItem) = Unit
}
