/*
 * Shows a loan progress placeholder row. bind ignores every item, so the row always displays only
 * the fixed content of its inflated layout, whatever is bound.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanProgressPlaceholderBinding

class LoanProgressPlaceHolderViewHolder(
    viewBinding: ViewItemLoanProgressPlaceholderBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) = Unit
}
