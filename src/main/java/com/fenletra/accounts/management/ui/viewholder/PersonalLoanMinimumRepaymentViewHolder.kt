/*
 * Binds the personal loan minimum repayment row. Only the amount text is set here; the label keeps
 * whatever text its layout gives it. The description combines that label with the accessibility
 * currency format and an accessibility frequency string.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.PersonalLoanMinimumRepaymentItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemPersonalLoanMinimumRepaymentBinding
import com.fenletra.netbank.business.Format

class PersonalLoanMinimumRepaymentViewHolder(private val viewBinding: ViewItemPersonalLoanMinimumRepaymentBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // no-op
    }

    override fun bind(item: AccountManageListItem) {
        // Any other item type leaves the row unchanged.
        if (item !is PersonalLoanMinimumRepaymentItem) return

        val context = this.viewBinding.root.context

        this.viewBinding.personalLoanMinimumRepaymentAmount.text = context.getString(
            R.string.account_manage_loan_repayment_amount,
            Format.formatCurrency(item.minimumRepaymentAmount),
            item.minimumRepaymentFrequency
        )

        // The label is read from the view rather than from a string resource, because bind never
        // sets it.
        this.viewBinding.root.contentDescription =
            "${this.viewBinding.personalLoanMinimumRepaymentLabel.text} ${
                Format.formatCurrencyForContentDescription(
                    item.minimumRepaymentAmount
                )
            } ${context.getString(R.string.personal_loan_repayment_amount_accessibility, item.minimumRepaymentFrequency)}"
    }
}
