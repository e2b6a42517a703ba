/*
 * Shows a non-direct-debit loan statement panel: a frequency title, the formatted amount and a
 * due-date line. It also wires the pay button to the optional Behaviour and builds an
 * accessibility description for the text area. bind sets the texts first, because the description
 * at the end reads them back from the views. Items of any other kind are ignored.
 */
package com.fenletra.accounts.details.ui.list

import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementNonDirectDebitBinding
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.netbank.business.Format
import java.util.Locale

class LoanStatementNonDirectDebitViewHolder(
    val viewBinding: ViewItemLoanStatementNonDirectDebitBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item !is AccountDetailListItem.LoanStatementItem.NonDirectDebitItem) return

        // The frequency is lowercased with the device's default locale and put into the frequency
        // template. A null frequency gives the missing-frequency title.
        viewBinding.title.text = item.frequency?.let {
            itemView.context.getString(
                AppResources.string.loan_statement_non_direct_debit_frequency,
                it.lowercase(Locale.getDefault())
            )
                ?: itemView.context.getString(AppResources.string.loan_statement_non_direct_debit_missing_frequency)
        } ?: itemView.context.getString(AppResources.string.loan_statement_non_direct_debit_missing_frequency)
        // The visible amount uses formatCurrency. The accessibility text below uses the
        // content-description formatter for the same amount instead.
        viewBinding.amount.text = Format.formatCurrency(item.amount)
        // The due date and the day count must both be present; otherwise the missing-due-date
        // string is shown. The date is formatted with the dd_MMM pattern.
        viewBinding.dueDate.text = (item.dueDate to item.numberOfDaysForNextPayment)
            .takeIf { (day, numberOfDays) ->
                day != null && numberOfDays != null
            }?.let { (day, numberOfDays) ->
                val days = numberOfDays!!
                val humanReadableDate = day!!.toDateString(DateFormat.dd_MMM)
                // For example, a count of 1 gives the tomorrow text with only the date. A count of
                // 12 gives the general text with the date and "12".
                when (days) {
                    0 -> itemView.context.getString(
                        AppResources.string.loan_statement_non_direct_debit_date_today,
                        humanReadableDate
                    )
                    1 -> itemView.context.getString(
                        AppResources.string.loan_statement_non_direct_debit_date_tomorrow,
                        humanReadableDate
                    )
                    else -> itemView.context.getString(
                        AppResources.string.loan_statement_non_direct_debit_date,
                        humanReadableDate,
                        days.toString()
                    )
                }
            } ?: itemView.context.getString(AppResources.string.loan_statement_missing_due_date)
        // The lambda given to c.C captures this bind's item and passes it to behaviour. When
        // behaviour is null, the lambda does nothing.
        c.C(viewBinding.payButton) {
            behaviour?.onClickPayLoanButtonInStatementPanel(item)
        }
        // The description is title, spoken amount and due-date text, joined by single spaces. It
        // is set on panelTextLayout rather than on the root.
        viewBinding.panelTextLayout.contentDescription = buildString {
            append(viewBinding.title.text)
            append(' ')
            append(Format.formatCurrencyForContentDescription(item.amount))
            append(' ')
            append(viewBinding.dueDate.text)
        }
    }

    /**
     * The host implements this to act on the pay button, and it receives the item that was bound.
     */
    interface Behaviour {
        fun onClickPayLoanButtonInStatementPanel(item: AccountDetailListItem.LoanStatementItem.NonDirectDebitItem)
    }
}
