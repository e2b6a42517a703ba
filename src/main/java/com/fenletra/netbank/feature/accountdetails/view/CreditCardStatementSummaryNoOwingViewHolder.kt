/*
 * Binds the credit card row for a statement with nothing owing: the statement date headline,
 * description and next statement date are put into string resources as supplied, and both buttons
 * call the adapter's CreditCardStatementSummaryCallback.
 */
package com.fenletra.netbank.feature.accountdetails.view

import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardAllPaidBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryNoOwingListItem

class CreditCardStatementSummaryNoOwingViewHolder(
    private val viewBinding: ViewHolderStatementSummaryCreditCardAllPaidBinding,
    private val listener: StatementAdapter.CreditCardStatementSummaryCallback
) : BaseStatementSummaryViewHolder<CreditCardStatementSummaryNoOwingListItem>(viewBinding.root) {

    override fun bind(model: CreditCardStatementSummaryNoOwingListItem) {
        // The dates are inserted unchanged, with no formatting done in this holder.
        viewBinding.headline.text =
            getString(R.string.statement_date, model.lastStatementDate)
        viewBinding.description.text = model.description
        viewBinding.nextStatement.text = getString(
            R.string.view_statement_next_statement_available,
            model.nextStatementDate
        )

        viewBinding.viewStatement.setOnClickListener {
            listener.onViewStatement()
        }
        // Pay credit card goes to the same constructor listener as View statement.
        viewBinding.payCreditCard.setOnClickListener {
            listener.onPayCreditCard()
        }
    }
}
