/*
 * Shows an overdue loan repayment panel with the formatted overdue amount. It forwards the bound
 * item to the optional Behaviour from the lambda given to c.C. It also builds a content
 * description for the whole row.
 */
package com.fenletra.accounts.details.ui.list

import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementOverdueBinding
import com.fenletra.netbank.business.Format

class LoanStatementOverdueViewHolder(
    val viewBinding: ViewItemLoanStatementOverdueBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item !is AccountDetailListItem.LoanStatementItem.OverdueItem) return

        // Only the amount is set here; the title text comes from whatever the layout already
        // holds.
        viewBinding.overdueAmount.text = Format.formatCurrency(item.amount)
        c.C(viewBinding.root) {
            behaviour?.onClickLoanRepaymentOverDuePanel(item)
        }
        // The title text comes first, then the accessibility string filled with the spoken form of
        // the amount, joined by one space.
        viewBinding.root.contentDescription = buildString {
            append(viewBinding.title.text)
            append(' ')
            append(
                itemView.context.getString(
                    AppResources.string.personal_loan_overdue_accessibility,
                    Format.formatCurrencyForContentDescription(item.amount)
                )
            )
        }
    }

    /**
     * The host implements this and receives the overdue item from the row's lambda.
     */
    interface Behaviour {
        fun onClickLoanRepaymentOverDuePanel(item: AccountDetailListItem.LoanStatementItem.OverdueItem)
    }
}
