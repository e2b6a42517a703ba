package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorExpandBinding

/**
 * View holder representing the expand button in the payment selector.
 *
 * @property binding Bindings used to represent the expand button and its behaviours.
 * @property behaviour Provided behaviours to handle interactions with this item.
 */
class RepaymentSelectorExpandViewHolder(
    private val binding: BuyNowPayLaterViewItemSelectorExpandBinding,
    private val behaviour: Behaviour
) : RepaymentSelectorBaseViewHolder(binding.root) {

    /**
     * Interface for handling user interaction with the expand button.
     *
     */
    interface Behaviour {

        /**
         * Action executed when the user indicates they want to expand the items.
         *
         */
        fun onExpandClicked()
    }

    override fun bind(item: RepaymentSelectorViewItem) {

        // The cast assumes the adapter only binds Expand items to this holder; any other item type
        // throws ClassCastException here.
        val model = item as RepaymentSelectorViewItem.Expand

        binding.apply {
            val context = itemView.context

            // A null expandText falls back to the shared load-more instalments message, so Expand
            // and LoadMore show the same default label.
            expandLabel.text = model.expandText
                ?: context.getString(R.string.buy_now_pay_later_repayment_builder_loadMoreInstalmentsMsg)

            // The listener is replaced on every bind, so a recycled holder never keeps a handler
            // from an earlier item.
            expandLabel.setOnClickListener {
                behaviour.onExpandClicked()
            }
        }
    }
}
