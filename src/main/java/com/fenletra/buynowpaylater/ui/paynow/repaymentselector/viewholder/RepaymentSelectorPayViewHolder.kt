package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorPayBinding

/**
 * View holder to represent the pay now button upon the repayment selector.
 * This item is responsible for handling the user's interaction with 'Pay.'
 *
 * @property binding Bindings to allow for the display and actioning of the pay button.
 * @property behaviour Provided behaviours to handle interactions with this item.
 */
class RepaymentSelectorPayViewHolder(
    private val binding: BuyNowPayLaterViewItemSelectorPayBinding,
    private val behaviour: Behaviour
) : RepaymentSelectorBaseViewHolder(binding.root) {

    /**
     * Interface for handling the user's request to pay the selected repayments.
     *
     */
    interface Behaviour {

        /**
         * Action to execute when the user has indicated they are ready to pay.
         *
         */
        fun onPayClicked()
    }

    override fun bind(item: RepaymentSelectorViewItem) {

        // The cast assumes the adapter only binds Pay items here; any other type throws
        // ClassCastException.
        val model = item as RepaymentSelectorViewItem.Pay

        binding.apply {

            // The amount is passed as a format argument, so the string resource must hold a
            // matching placeholder or the amount is not shown.
            payNowButton.text = root.context.getString(
                R.string.buy_now_pay_later_payment_selector_pay_button,
                model.repaymentAmount
            )

            // The button carries no item state; the behaviour decides what is paid from its own
            // selection.
            payNowButton.setOnClickListener {
                behaviour.onPayClicked()
            }
        }
    }
}
