/*
 * Fills the home loan statement summary card from a HomeLoanStatementSummaryListItem: a header
 * built from the statement date, the available redraw and account balance amounts as currency with
 * spoken content descriptions, and a view-statement action. bind is the only entry point and
 * writes every shown field on each call, so a recycled view keeps no text from the item it showed
 * before; the one listener serves all items.
 */
package com.fenletra.netbank.feature.accountdetails.view

import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryHomeLoanBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.HomeLoanStatementSummaryListItem

class HomeLoanStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryHomeLoanBinding,
    private val listener: StatementAdapter.StatementSummaryCallback
) : BaseStatementSummaryViewHolder<HomeLoanStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: HomeLoanStatementSummaryListItem) {
        with(viewBinding) {
            // A null, empty or whitespace-only date falls back to the generic title rather than
            // passing a blank date to DateUtils.getDisplayDate.
            statementHeader.text = if (!model.statementDetails.date.isNullOrBlank()) {
                getString(R.string.statement_date, DateUtils.getDisplayDate(model.statementDetails.date))
            } else {
                getString(R.string.statement_list_view_title)
            }
            statementDisclaimer.setText(R.string.next_update)
            redrawBalanceLabel.text = getString(R.string.home_loan_available_redraw_label)
            redrawBalanceValue.text = Format.formatCurrency(model.account.availableFundsAmountAUD)
            // The content description uses a separate formatter so screen readers get a spoken
            // form of the amount, not the display string.
            redrawBalanceValue.contentDescription = Format.formatCurrencyForContentDescription(
                model.account.availableFundsAmountAUD
            )
            // The colour is set on every bind, so it stays the same however the view was styled
            // before.
            redrawBalanceValue.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.fenletra.honeycomb.R.color.text
                )
            )
            accountBalanceLabel.text = getString(R.string.myspend_account_balance)
            accountBalanceValue.text = Format.formatCurrency(model.account.availableBalanceAmountAUD)
            accountBalanceValue.contentDescription = Format.formatCurrencyForContentDescription(
                model.account.availableBalanceAmountAUD
            )

            // The click is routed through c.C, and the listener receives no item data.
            c.C(viewStatement) { listener.onViewStatement() }
        }
    }
}
