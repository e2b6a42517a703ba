package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorHeaderBinding

/**
 * View holder for displaying the header / summary upon the payment selector.
 *
 * @property binding Bindings to allow for the display of the header and description
 */
class RepaymentSelectorHeaderViewHolder(
    private val binding: BuyNowPayLaterViewItemSelectorHeaderBinding
) : RepaymentSelectorBaseViewHolder(binding.root) {

    override fun bind(item: RepaymentSelectorViewItem) {

        // The cast assumes the adapter only binds Header items here; any other type throws
        // ClassCastException.
        val model = item as RepaymentSelectorViewItem.Header

        binding.apply {
            val context = itemView.context

            // Header and description fall back to their string resources independently, so either
            // can be overridden alone.
            repaymentSelectorHeader.text =
                model.header ?: context.getString(R.string.buy_now_pay_later_repayment_builder_header)
            repaymentSelectorDescription.text = model.description
                ?: context.getString(R.string.buy_now_pay_later_repayment_builder_description)
        }
    }
}
