/*
 * Holds a static list row drawn entirely by its view binding. bind ignores the item, so the row
 * shows identical content whenever it is bound.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemSearchNoFoundBinding

class SearchNoFoundTransactionItemHolder(
	viewBinding: ViewItemSearchNoFoundBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

	override fun bind(item: AccountDetailListItem) = Unit
}
