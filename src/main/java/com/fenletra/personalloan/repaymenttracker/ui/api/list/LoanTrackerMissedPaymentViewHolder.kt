/*
 * Binds the repayment tracker row for a missed payment, in a direct debit or a manual repayment
 * form chosen by the item's type in bind. Both forms call setProgressBarAndContribution for the
 * due date line, the upper limit and the progress bar, then set the direct debit views themselves.
 * Unlike the default tracker row, the shared helper here takes no amount left to pay and writes no
 * title text. It only bolds the title and fills missedPaymentText.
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
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.DirectDebitMissedTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.ManualRepaymentMissedTrackerItem
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerMissedPaymentBinding
import java.time.LocalDate

class LoanTrackerMissedPaymentViewHolder(
    private val viewBinding: ViewItemLoanTrackerMissedPaymentBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Other item types skip both branches, and the views keep their previous content.
     */
    override fun bind(item: AccountDetailListItem) {
        when (item) {
            is DirectDebitMissedTrackerItem -> setContentForDirectDebit(item)
            is ManualRepaymentMissedTrackerItem -> setContentForManualRepayment(item)
        }
    }

    private fun setContentForDirectDebit(item: DirectDebitMissedTrackerItem) {
        setProgressBarAndContribution(
            item.data.monthlyMinimumRepaymentAmount,
            item.data.totalContributionToMonth,
            item.data.monthlyDueDate
        )

        // On this path both direct debit views are shown whatever the date, so with no date the
        // row still appears and reads the unavailable text.
        viewBinding.nextDirectDebit.visibility = VISIBLE
        viewBinding.nextDirectDebitDate.visibility = VISIBLE

        // toDateString runs only when the due date is present; a null date passes through and
        // selects the unavailable text below.
        val nextDirectDebitDate = item.data.directDirectDueDate?.toDateString(DateFormat.dd_MMM)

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

        // The item's own flag decides whether the progress section shows; with GONE it takes no
        // layout space.
        viewBinding.repaymentProgressBar.visibility = if (item.data.isProgressBarVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun setContentForManualRepayment(item: ManualRepaymentMissedTrackerItem) {
        setProgressBarAndContribution(
            item.data.monthlyMinimumRepaymentAmount,
            item.data.totalContributionToMonth,
            item.data.monthlyDueDate
        )

        // These are hidden here and made visible again by the direct debit path.
        viewBinding.nextDirectDebit.visibility = GONE
        viewBinding.nextDirectDebitDate.visibility = GONE
    }

    private fun setProgressBarAndContribution(
        monthlyMinimumRepaymentAmount: Double,
        totalContributionToMonth: Double,
        monthlyDueDate: LocalDate?,
    ) {
        // A null monthly due date gives null, and missedPaymentText then shows the unavailable
        // text rather than the minimum and date.
        val minimumRepaymentDate = monthlyDueDate?.toDateString(DateFormat.dd_MMM)

        with(viewBinding) {
            // Only the style is changed here; this class never sets the title's text.
            defaultTrackerTitle.setTypeface(null, Typeface.BOLD)
            missedPaymentText.text =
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

            progressBar.min = 0
            // Both values are truncated by toInt: a 99.99 contribution against a 100.00 minimum
            // shows progress 99 of 100 even though the amounts nearly match.
            progressBar.max = monthlyMinimumRepaymentAmount.toInt()
            progressBar.progress = totalContributionToMonth.toInt()
            progressBar.status = ProgressBarStatus.PROGRESS
            // Screen readers hear the exact formatted amounts, not the truncated integers used for
            // max and progress.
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
