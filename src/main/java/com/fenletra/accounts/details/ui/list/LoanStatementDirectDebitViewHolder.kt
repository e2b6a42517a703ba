/*
 * Renders a direct debit row for a loan statement. It sets a title built from the debit frequency,
 * the formatted amount, and a due date phrase worded by how many days remain. It then joins the
 * final title, a spoken amount and the due date text into one content description for the whole
 * row. Missing frequency or due date data falls back to fixed strings instead of leaving a view
 * empty.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementDirectDebitBinding
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.netbank.business.Format

internal class LoanStatementDirectDebitViewHolder(
    val viewBinding: ViewItemLoanStatementDirectDebitBinding,
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        // Other item types leave the row's texts unchanged.
        if (item !is AccountDetailListItem.LoanStatementItem.DirectDebitItem) {
            return
        }
        // The frequency is inserted into a format string. A null frequency uses the
        // missing-frequency text instead.
        viewBinding.title.text = (
            item.frequency?.let {
                itemView.context.getString(
                    R.string.loan_statement_direct_debit_frequency,
                    it
                )
            } ?: itemView.context.getString(R.string.loan_statement_direct_debit_missing_frequency)
            )
        viewBinding.amount.text = Format.formatCurrency(item.amount)
        // Needs both dueDate and numberOfDaysForNextPayment. If either is null, the row shows the
        // missing due date text. For example, 0 days gives the today wording, 1 gives tomorrow,
        // and 5 gives the general wording with "5" and the date formatted as day and month.
        viewBinding.dueDate.text = (item.dueDate?.let { dueDate ->
            item.numberOfDaysForNextPayment?.let { numberOfDays ->
                val days = numberOfDays.toInt()
                val formattedDate = dueDate.toDateString(DateFormat.dd_MMM)
                when (days) {
                    0 -> {
                        itemView.context.getString(
                            R.string.loan_statement_direct_debit_date_today,
                            formattedDate
                        )
                    }

                    1 -> {
                        itemView.context.getString(
                            R.string.loan_statement_direct_debit_date_tomorrow,
                            formattedDate
                        )
                    }

                    else -> {
                        itemView.context.getString(
                            R.string.loan_statement_direct_debit_date,
                            formattedDate,
                            days.toString()
                        )
                    }
                }
            }
        } ?: itemView.context.getString(R.string.loan_statement_missing_due_date))
        // Built last so it reads the title and due date text just set. The amount uses speech
        // formatting instead of the displayed label.
        viewBinding.root.contentDescription = "${viewBinding.title.text} " +
                "${Format.formatCurrencyForContentDescription(item.amount)} " +
                "${viewBinding.dueDate.text}"
    }
}
