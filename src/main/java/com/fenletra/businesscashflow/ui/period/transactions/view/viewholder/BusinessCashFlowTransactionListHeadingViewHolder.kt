/*
 * Binds the money-in or money-out total heading. The item's isMoneyOut flag picks the title, the
 * pictogram and the spoken-description template, while the formatted total and the period text
 * fill the visible fields.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import com.fenletra.businesscashflow.ui.R as AppResources
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionsHeadingBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListHeading
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.Format

internal class BusinessCashFlowTransactionListHeadingViewHolder(
    val viewBinding: ItemTransactionsHeadingBinding
) : BusinessCashFlowTransactionListItemViewHolderBase(viewBinding.root) {

    override fun bind(item: TransactionsListItemBase) {
        bind(item as TransactionsListHeading)
    }

    private fun bind(item: TransactionsListHeading) {
        viewBinding.headingText.setText(
            itemView.resources.getString(
                if (item.isMoneyOut) {
                    AppResources.string.business_cash_flow_total_money_out
                } else {
                    AppResources.string.business_cash_flow_total_money_in
                }
            )
        )

        viewBinding.icon.setImageResource(
            if (item.isMoneyOut) {
                R.drawable.pictogram_money_out48
            } else {
                R.drawable.pictogram_money_in48
            }
        )

        viewBinding.totalAmount.setText(
            Format.formatCurrency(item.totalAmount)
        )

        viewBinding.period.setText(item.period)

        // Period and spoken amount are passed, in that order, as format arguments to whichever
        // template isMoneyOut selects.
        val contentDescription = itemView.context.getString(
            if (item.isMoneyOut) {
                AppResources.string.business_cash_flow_total_money_out_content_description
            } else {
                AppResources.string.business_cash_flow_total_money_in_content_description
            },
            item.period,
            Format.formatCurrencyForContentDescription(item.totalAmount)
        )

        // Set on the heading view, not on itemView, so accessibility reads this combined text for
        // that view.
        viewBinding.heading.contentDescription = contentDescription
    }
}
