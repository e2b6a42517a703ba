/*
 * Shows a HomeLoanEstimatedTerm as a label and a years-and-months value in the loan info panel,
 * with one combined content description.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.HomeLoanEstimatedTerm
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInfoPanelBinding

class EstimatedLoanTimeViewHolder(private val viewBinding: ViewItemLoanInfoPanelBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: AccountManageListItem) {
        if (item is HomeLoanEstimatedTerm) {
            val context = viewBinding.root.context

            with(viewBinding) {
                loanInfoLabel.text =
                    context.getString(R.string.account_manage_loan_estimated_term_label)
                // Years is the first format argument and months the second, so the resource's
                // placeholders must follow that order. The content description below reads back
                // both texts, so these assignments must come first.
                loanInfoValue.text = context.getString(
                    R.string.account_manage_loan_estimated_term,
                    item.years,
                    item.months
                )

                // Set single content description so readers can read the label and value as a sentence
                root.contentDescription = "${loanInfoLabel.text}, ${loanInfoValue.text}"
            }
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Appearance does not depend on the position in the list
    }
}
