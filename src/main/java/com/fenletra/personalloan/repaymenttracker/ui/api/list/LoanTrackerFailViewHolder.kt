/*
 * Binds the repayment tracker error row: when the item is an ErrorStatusTrackerItem the heading is
 * made bold, and no data from the item is read. Any other item type leaves the views unchanged.
 */
package com.fenletra.personalloan.repaymenttracker.ui.api.list

import android.graphics.Typeface
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.ErrorStatusTrackerItem
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerErrorBinding

class LoanTrackerFailViewHolder(
    private val viewBinding: ViewItemLoanTrackerErrorBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item is ErrorStatusTrackerItem) {
            with(viewBinding) { headingText.setTypeface(null, Typeface.BOLD) }
        }
    }
}
