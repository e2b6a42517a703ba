/*
 * Shows a loan progress failure row. bind ignores every item, so the row always displays only the
 * fixed content of its inflated layout.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanProgressFailBinding

class LoanProgressFailViewHolder(
    viewBinding: ViewItemLoanProgressFailBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) = Unit
}
