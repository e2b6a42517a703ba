/*
 * Shows the row for an empty repayment list, using the item's own message when it has one.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorEmptyBinding

/**
 *
 * View holder for empty Repayment in Repayment Selector.
 *
 */
class RepaymentSelectorEmptyViewHolder(private val binding: BuyNowPayLaterViewItemSelectorEmptyBinding) :
    RepaymentSelectorBaseViewHolder(binding.root) {

    override fun bind(item: RepaymentSelectorViewItem) {
        // The cast fails for any other item type; the adapter routes only EmptyRepayment items
        // here.
        val model = item as RepaymentSelectorViewItem.EmptyRepayment
        val context = binding.root.context
        // A null message falls back to the default empty-repayment string resource.
        binding.repaymentEmptyMessage.text = model.message ?: context.getString(
            R.string.buy_now_pay_later_repayment_selector_empty_repayment
        )
    }
}
