/*
 * Binds the search summary row: the match count is shown through a plural string and the total
 * through a formatted currency string, and each is hidden when its value is null. The spoken
 * description is built from the text actually displayed and is reset on each bind. It becomes
 * empty when both values are absent.
 */
package com.fenletra.universalsearch.ui.transaction.viewholder

import android.view.View
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.universalsearch.ui.R as AppResources
import com.fenletra.universalsearch.ui.databinding.ViewItemTransactionsTotalBinding
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem

internal class TransactionTotalViewHolder(
    private val viewBinding: ViewItemTransactionsTotalBinding,
) : TransactionSearchViewHolder<TransactionSearchItem>(viewBinding.root) {
    override fun bindView(item: TransactionSearchItem) {
        if (item is TransactionSearchItem.TransactionTotalItem) {
            val contentDescription = StringBuilder()
            val transactionCount = item.transactionCount
            if (transactionCount != null) {
                viewBinding.transactionCount.visibility = View.VISIBLE
                // The same integer picks the plural form and fills the number, so a count of 1 can
                // select singular wording while 12 uses the plural form.
                viewBinding.transactionCount.text =
                    itemView.context.resources.getQuantityString(
                        AppResources.plurals.transactions_count_total,
                        transactionCount.toInt(),
                        transactionCount.toInt()
                    )
                contentDescription.append(viewBinding.transactionCount.text)
                // The line break separates the count from the total when both are read out, and it
                // is only added when a count exists.
                contentDescription.appendLine()
            } else {
                // Hidden here and shown again above when a recycled holder gets an item with a
                // count.
                viewBinding.transactionCount.hide()
            }
            val transactionTotal = item.transactionTotal
            if (transactionTotal != null) {
                // Visibility is set explicitly because a recycled holder may have hidden this view
                // for an item without a total.
                viewBinding.transactionTotal.visibility = View.VISIBLE
                viewBinding.transactionTotal.text =
                    itemView.context.getString(
                        AppResources.string.transaction_amount_total,
                        CurrencyHelper.getTextForAmount(transactionTotal, true)
                    )
                contentDescription.append(viewBinding.transactionTotal.text)
            } else {
                viewBinding.transactionTotal.hide()
            }
            viewBinding.root.contentDescription = contentDescription.toString()
        }
    }
}
