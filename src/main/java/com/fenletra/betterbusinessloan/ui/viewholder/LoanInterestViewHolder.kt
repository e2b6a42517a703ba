/*
 * Binds the loan interest entry of the manage list. bind fills the rate text from a format string
 * and the rate type label from the item, then builds one content description for accessibility.
 * setUIByPosition does nothing, so the entry looks the same at any position.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import android.view.View
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.R
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInterestRateBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder

class LoanInterestViewHolder(private val viewBinding: ViewItemLoanInterestRateBinding) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.LoanInterestRateItem) {
            // Runs in the root view's context so that getString can resolve the format strings.
            viewBinding.root.context.run {
                // A missing rate or label is hidden with GONE, and a value shows it again, as a
                // recycled holder may have hidden it for an earlier item.
                item.interestRate?.let {
                    viewBinding.loanInterest.visibility = View.VISIBLE
                    viewBinding.loanInterest.text = getString(R.string.manage_loan_interest, it)
                } ?: run {
                    viewBinding.loanInterest.visibility = View.GONE
                }
                item.interestRateType?.let {
                    viewBinding.loanInterestLabel.visibility = View.VISIBLE
                    viewBinding.loanInterestLabel.text = it
                } ?: run {
                    viewBinding.loanInterestLabel.visibility = View.GONE
                }

                // The label text is read back from the view rather than from the item, and it is
                // joined to the formatted rate by a single space.
                viewBinding.root.contentDescription =
                    getString(R.string.account_manage_loan_interest_accessibility, item.interestRate).plus(" ")
                        .plus(viewBinding.loanInterestLabel.text)
            }
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {

    }
}
