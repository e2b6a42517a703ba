/*
 * Binds the credit card summary error row, whose only work is wiring the View statement and Pay
 * credit card buttons.
 */
package com.fenletra.netbank.feature.accountdetails.view

import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardErrorBinding
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryErrorListItem

class CreditCardStatementSummaryErrorViewHolder(private val viewBinding: ViewHolderStatementSummaryCreditCardErrorBinding)
    : BaseStatementSummaryViewHolder<CreditCardStatementSummaryErrorListItem>(viewBinding.root) {

    override fun bind(model: CreditCardStatementSummaryErrorListItem) {
        // The callbacks come from the model rather than the constructor, so each bind uses that
        // item's own listener.
        viewBinding.viewStatement.setOnClickListener { model.listener.onViewStatement() }
        viewBinding.payCreditCard.setOnClickListener { model.listener.onPayCreditCard() }
    }
}
