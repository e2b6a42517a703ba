/*
 * Binds the overdue repayment tracker row from an OverdueTrackerItem, filling a bold heading, its
 * accessibility description and an info line; other item types leave the views as they were. The
 * overdue amount is formatted into all three strings, and the minimum monthly repayment only into
 * the info line.
 */
package com.fenletra.personalloan.repaymenttracker.ui.api.list

import android.graphics.Typeface
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.netbank.business.Format
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.OverdueTrackerItem
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerOverdueBinding

class LoanTrackerOverdueViewHolder(
    private val viewBinding: ViewItemLoanTrackerOverdueBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item is OverdueTrackerItem) {
            with(viewBinding) {
                headingText.text = itemView.context.getString(
                    RepaymentTrackerUiApiResources.string.loan_repayment_tracker_overdue_heading,
                    Format.formatCurrency(item.data.amountOverdue)
                )

                // A separate string resource gives screen readers their own wording of the heading
                // instead of the visible text.
                headingText.contentDescription = itemView.context.getString(
                    RepaymentTrackerUiApiResources.string
                        .loan_repayment_tracker_overdue_heading_description,
                    Format.formatCurrency(item.data.amountOverdue)
                )

                headingText.setTypeface(null, Typeface.BOLD)

                // The body string takes two formatted amounts in this order: the overdue amount
                // first, then the minimum monthly repayment.
                infoText.text = itemView.context.getString(
                    RepaymentTrackerUiApiResources.string.loan_repayment_tracker_overdue_body,
                    Format.formatCurrency(item.data.amountOverdue),
                    Format.formatCurrency(item.data.minimumMonthlyRepayment)
                )
            }
        }
    }
}
