/*
 * Binds a home loan minimum repayment row into the shared loan info panel layout: a fixed label,
 * then the amount formatted as currency followed by its frequency. The spoken description is built
 * apart from the visible text, so the two can be worded differently.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.HomeLoanMinimumRepaymentItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInfoPanelBinding
import com.fenletra.netbank.business.Format

class HomeLoanMinimumRepaymentViewHolder(private val viewBinding: ViewItemLoanInfoPanelBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    /**
     * List position has no effect on how this row looks.
     */
    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // no-op
    }

    override fun bind(item: AccountManageListItem) {
        // Any other item type leaves the row unchanged, so it keeps whatever an earlier bind set.
        if (item !is HomeLoanMinimumRepaymentItem) return

        val context = this.viewBinding.root.context
        this.viewBinding.loanInfoLabel.text =
            context.getString(R.string.account_manage_minimum_repayment_label)
        // The shared amount string takes the formatted currency as its first argument and the
        // frequency as its second; the personal loan rows fill the same string the same way.
        this.viewBinding.loanInfoValue.text = context.getString(
            R.string.account_manage_loan_repayment_amount,
            Format.formatCurrency(item.minimumRepaymentAmount),
            item.minimumRepaymentFrequency
        )

        // Spoken text uses the accessibility currency format and frequency string, not the visible
        // value, and joins the parts with spaces.
        this.viewBinding.root.contentDescription =
            "${this.viewBinding.loanInfoLabel.text} ${
                Format.formatCurrencyForContentDescription(
                    item.minimumRepaymentAmount
                )
            } ${context.getString(R.string.personal_loan_repayment_amount_accessibility, item.minimumRepaymentFrequency)}"
    }
}
