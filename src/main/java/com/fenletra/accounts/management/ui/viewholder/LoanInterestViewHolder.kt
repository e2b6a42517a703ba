/*
 * Binds a loan interest rate row that shows the rate and the rate type, each only when it is
 * present. A missing value hides its view instead of leaving it blank. The spoken description is
 * always rewritten, whichever parts are present.
 */
package com.fenletra.accounts.management.ui.viewholder

import android.view.View
import com.fenletra.accounts.management.business.LoanInterestRateItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInterestRateBinding

class LoanInterestViewHolder(private val viewBinding: ViewItemLoanInterestRateBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // no-op
    }

    override fun bind(item: AccountManageListItem) {
        // Any other item type leaves the row as an earlier bind left it.
        if (item !is LoanInterestRateItem) return

        val context = this.viewBinding.root.context
        // A recycled holder may have hidden a view for an earlier item, so a value shows it again.
        if (item.interestRate != null) {
            this.viewBinding.loanInterest.visibility = View.VISIBLE
            this.viewBinding.loanInterest.text =
                context.getString(R.string.account_manage_loan_interest, item.interestRate)
        } else {
            this.viewBinding.loanInterest.visibility = View.GONE
        }
        // The type is handled like the rate, independently, so a row can show a rate with no type
        // or a type with no rate.
        if (item.interestRateType != null) {
            this.viewBinding.loanInterestLabel.visibility = View.VISIBLE
            this.viewBinding.loanInterestLabel.text = item.interestRateType
        } else {
            this.viewBinding.loanInterestLabel.visibility = View.GONE
        }

        // The description reads the label's text even when the label is hidden. When the type is
        // null, that text is whatever the label last held, because the null branch changes only
        // visibility. The rate is passed to the accessibility string whether or not it is null.
        this.viewBinding.root.contentDescription = "${
            context.getString(
                R.string.account_manage_loan_interest_accessibility,
                item.interestRate
            )
        } ${this.viewBinding.loanInterestLabel.text}"
    }
}
