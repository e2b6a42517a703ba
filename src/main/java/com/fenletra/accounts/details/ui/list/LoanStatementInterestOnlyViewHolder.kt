/*
 * Shows an interest-only loan statement row: a fixed title, then a due-date line picked by how
 * many days remain until the next payment. bind then joins the two texts into the row's content
 * description.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementInterestOnlyBinding
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString

class LoanStatementInterestOnlyViewHolder(
    val viewBinding: ViewItemLoanStatementInterestOnlyBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        // Any other item kind returns at once, so the views keep whatever text an earlier bind
        // left in them.
        if (item !is AccountDetailListItem.LoanStatementItem.InterestOnlyItem) return

        viewBinding.title.text = itemView.context.getString(AppResources.string.loan_statement_interest_only)
        // Both the due date and the day count must be non-null. If either is missing, the
        // missing-due-date string is shown instead.
        viewBinding.dueDate.text = (item.dueDate to item.numberOfDaysForNextPayment).takeIf { (day, numberOfDays) ->
            day != null && numberOfDays != null
        }?.let { (day, numberOfDays) ->
            val days = numberOfDays!!
            val humanReadableDate = day!!.toDateString(DateFormat.dd_MMM)
            // A count of 0 picks the today text and 1 the tomorrow text. Any other value, such as
            // 5, goes to the general text with "5" as its second argument; negative counts also
            // land there.
            when (days) {
                0 -> itemView.context.getString(AppResources.string.loan_statement_non_direct_debit_date_today, humanReadableDate)
                1 -> itemView.context.getString(AppResources.string.loan_statement_non_direct_debit_date_tomorrow, humanReadableDate)
                else -> itemView.context.getString(AppResources.string.loan_statement_non_direct_debit_date, humanReadableDate, days.toString())
            }
        } ?: itemView.context.getString(AppResources.string.loan_statement_missing_due_date)
        // This must come after both assignments above, because it reads the title and due-date
        // texts back from the views.
        viewBinding.root.contentDescription = "${viewBinding.title.text} ${viewBinding.dueDate.text}"
    }

}
