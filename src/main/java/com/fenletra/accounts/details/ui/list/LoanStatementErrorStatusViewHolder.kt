/*
 * Shows a loan statement error row. bind ignores the item and copies the error title's text into
 * the root's content description, so the whole row is announced as that title.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementErrorStatusBinding

class LoanStatementErrorStatusViewHolder(
    val viewBinding: ViewItemLoanStatementErrorStatusBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        viewBinding.root.contentDescription = viewBinding.statementErrorTitle.text
    }
}
