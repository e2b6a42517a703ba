/*
 * Binds the home loan repayment type row into the shared loan info panel layout, with a fixed
 * label and the item's loan type as the value.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.HomeLoanRepaymentTypeItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInfoPanelBinding

class LoanRepaymentTypeViewHolder(private val viewBinding: ViewItemLoanInfoPanelBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // no-op
    }

    override fun bind(item: AccountManageListItem) {
        // Any other item type leaves the row unchanged.
        if (item !is HomeLoanRepaymentTypeItem) return

        val context = this.viewBinding.root.context
        this.viewBinding.loanInfoLabel.text =
            context.getString(R.string.account_manage_repayment_type_label)
        // Spoken text joins label and loan type with a separator between them.
        this.viewBinding.loanInfoValue.text = item.loanType
        // The label is read back from the view that was just set, so the visible and spoken label
        // always match. This is the only loan row here that puts a comma between the parts.
        this.viewBinding.root.contentDescription =
            "${this.viewBinding.loanInfoLabel.text}, ${item.loanType}"

    }
}
