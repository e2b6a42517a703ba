/*
 * Displays a HomeLoanDirectDebitRepaymentItem as a currency amount with its frequency, and gives
 * the whole row one content description that speaks the label, amount and frequency together.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.HomeLoanDirectDebitRepaymentItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemHomeLoanDirectDebitBinding
import com.fenletra.netbank.business.Format

class HomeLoanDirectDebitViewHolder(
    private val viewBinding: ViewItemHomeLoanDirectDebitBinding,
    val behaviour: AccountManageBehaviour
) : AccountManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: AccountManageListItem) {
        if (item is HomeLoanDirectDebitRepaymentItem) {
            val context = viewBinding.root.context

            // The visible text uses formatCurrency, while the description uses
            // formatCurrencyForContentDescription, so what is shown and what is spoken are
            // formatted separately from the same amount. The label in the description is read from
            // the layout's existing text, not set here.
            viewBinding.homeLoanDirectDebitAmount.text =
                context.getString(
                    R.string.account_manage_loan_repayment_amount,
                    Format.formatCurrency(item.directDebitPaymentAmount),
                    item.directDebitPaymentFrequency
                )

            // Label, spoken amount and frequency are joined into one description with spaces.
            viewBinding.root.contentDescription =
                viewBinding.homeLoanDirectDebitAmountLabel.text.toString() + " " +
                        Format.formatCurrencyForContentDescription(item.directDebitPaymentAmount) + " " +
                        context.getString(
                            R.string.personal_loan_repayment_amount_accessibility,
                            item.directDebitPaymentFrequency
                        )
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Appearance does not depend on the position in the list
    }
}
