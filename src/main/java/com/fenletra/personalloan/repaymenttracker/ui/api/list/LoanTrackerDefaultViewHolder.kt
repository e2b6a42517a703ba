/*
 * Binds the standard loan repayment tracker row for either a direct debit item or a manual
 * repayment item. bind picks a path from the item's type. Both paths share
 * setProgressBarAndContribution, which fills the heading, the due date line, the upper limit and
 * the progress bar from the monthly figures. Each path then sets the direct debit views'
 * visibility itself. Because visibility is written on every bind, a holder bound first to one kind
 * of item and then to the other shows the right views.
 */
package com.fenletra.personalloan.repaymenttracker.ui.api.list

import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycomb.progressbar.ProgressBarStatus
import com.fenletra.netbank.business.Format
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.DirectDebitTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.ManualRepaymentTrackerItem
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerDefaultBinding
import java.time.LocalDate

class LoanTrackerDefaultViewHolder(
    private val viewBinding: ViewItemLoanTrackerDefaultBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Items of any other type match neither branch and leave the views untouched, so they keep
     * whatever the last bind set.
     */
    override fun bind(item: AccountDetailListItem) {
        when (item) {
            is DirectDebitTrackerItem -> setContentForDirectDebit(item)
            is ManualRepaymentTrackerItem -> setContentForManualRepayment(item)
        }
    }

    private fun setContentForDirectDebit(item: DirectDebitTrackerItem) {
        // A null due date gives null here, and the isNullOrEmpty check below then shows the
        // unavailable text instead of the amount and date.
        val nextDirectDebitDate = item.data.directDirectDueDate?.toDateString(DateFormat.dd_MMM)

        setProgressBarAndContribution(
            item.data.monthlyMinimumRepaymentAmount,
            item.data.totalContributionToMonth,
            item.data.amountLeftToPay,
            item.data.monthlyDueDate
        )

        // Only the direct debit path writes this text; the manual path hides the view rather than
        // clearing it.
        viewBinding.nextDirectDebitDate.text =
            if (nextDirectDebitDate.isNullOrEmpty()) {
                itemView.context.getString(
                    RepaymentTrackerUiApiResources.string
                        .loan_repayment_tracker_date_unavailable_text
                )
            } else {
                itemView.context.getString(
                    RepaymentTrackerUiApiResources.string
                        .loan_repayment_tracker_next_direct_debit_body,
                    Format.formatCurrency(item.data.directDebitAmount),
                    nextDirectDebitDate
                )
            }
        viewBinding.nextDirectDebit.visibility = VISIBLE
        viewBinding.nextDirectDebitDate.visibility = VISIBLE

        // The item data's flag decides this, and with GONE the view takes no layout space.
        viewBinding.repaymentProgressBar.visibility = if (item.data.isProgressBarVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun setContentForManualRepayment(item: ManualRepaymentTrackerItem) {
        setProgressBarAndContribution(
            item.data.monthlyMinimumRepaymentAmount,
            item.data.totalContributionToMonth,
            item.data.amountLeftToPay,
            item.data.monthlyDueDate
        )

        // Views hidden here are set back to VISIBLE when a direct debit item is bound.
        viewBinding.nextDirectDebit.visibility = GONE
        viewBinding.nextDirectDebitDate.visibility = GONE
    }

    private fun setProgressBarAndContribution(
        monthlyMinimumRepaymentAmount: Double,
        totalContributionToMonth: Double,
        amountLeftToPay: Double,
        monthlyDueDate: LocalDate?,
    ) {
        // A null monthly due date gives null here, so the sub heading shows the unavailable text
        // instead of the minimum amount and date.
        val minimumRepaymentDate = monthlyDueDate?.toDateString(DateFormat.dd_MMM)

        with(viewBinding) {
            defaultTrackerTitle.text = itemView.context.getString(
                RepaymentTrackerUiApiResources.string.loan_repayment_tracker_default_heading,
                Format.formatCurrency(amountLeftToPay)
            )

            // Passing null with BOLD makes the TextView use the default typeface in bold, and this
            // is reapplied on every bind.
            defaultTrackerTitle.setTypeface(null, Typeface.BOLD)

            defaultTrackerText.text =
                if (minimumRepaymentDate.isNullOrEmpty()) {
                    itemView.context.getString(
                        RepaymentTrackerUiApiResources.string
                            .loan_repayment_tracker_date_unavailable_text
                    )
                } else {
                    itemView.context.getString(
                        RepaymentTrackerUiApiResources.string
                            .loan_repayment_tracker_sub_heading_text,
                        Format.formatCurrency(monthlyMinimumRepaymentAmount),
                        minimumRepaymentDate
                    )
                }

            upperLimit.text = Format.formatCurrency(monthlyMinimumRepaymentAmount)

            // The bounds come from the monthly minimum truncated by toInt: a minimum of 250.75 and
            // a contribution of 120.90 give max 250 and progress 120, so the bar fills by whole
            // units rather than by the exact ratio.
            progressBar.min = 0
            progressBar.max = monthlyMinimumRepaymentAmount.toInt()
            progressBar.progress = totalContributionToMonth.toInt()
            progressBar.status = ProgressBarStatus.PROGRESS
            // The content description gives screen readers both formatted amounts, since the bar
            // itself holds only the truncated integers.
            progressBar.contentDescription = itemView.context.getString(
                RepaymentTrackerUiApiResources.string
                    .loan_repayment_tracker_progress_bar_content_desc,
                Format.formatCurrency(totalContributionToMonth),
                Format.formatCurrency(monthlyMinimumRepaymentAmount)
            )

            contributionAmount.text = Format.formatCurrency(totalContributionToMonth)
        }
    }
}
