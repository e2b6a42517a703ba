/*
 * Shows the receipt's category summary: a description naming the category, a formatted amount with
 * its own spoken form, and two touch targets that report the same click with the item.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategorySummaryItem
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptCategorySummaryBinding

internal class TransactionReceiptCategorySummaryItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptCategorySummaryBinding
) : MySpendViewHolder<TransactionReceiptCategorySummaryItem, TransactionReceiptCategorySummaryItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptCategorySummaryItem) {
        // Uses the category's display name and falls back to categoryName when category is null or
        // has no display name.
        val categoryName = item.category?.displayName ?: item.categoryName
        viewBinding.topCategoryDescription.text =
            resources.getString(R.string.myspend_transaction_receipt_category_summary, categoryName)
        viewBinding.topCategoryAmount.text = CurrencyFormatter.builder().format(item.amount)
        // The spoken form is built from the raw amount's toString, not from the visible formatted
        // text.
        viewBinding.topCategoryAmount.contentDescription = Format.formatCurrencyForContentDescription(item.amount.toString())

        // Listeners are set on every bind so the lambdas capture the item now shown, not the one
        // from an earlier bind of this recycled holder.
        viewBinding.transactionReceiptCategorySummaryContainer.setOnClickListener {
            behaviour?.onClickOnCategorySummary(item)
        }

        // Leads to the same callback as the container, so both targets behave identically.
        viewBinding.seeMySpendingButton.setOnClickListener {
            behaviour?.onClickOnCategorySummary(item)
        }
    }

    interface Behaviour : MySpendViewHolder.Behaviour {

        fun onClickOnCategorySummary(item: TransactionReceiptCategorySummaryItem)
    }
}
