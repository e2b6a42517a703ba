/*
 * Binds the back button row: each bind sets the button label from a string resource and sends
 * clicks to the Behaviour given at construction, ignoring the item.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorBackButtonBinding
import com.fenletra.netbank.ui.base.R

/**
 *
 * View holder for Back Button in Repayment Selector.
 *
 */
class RepaymentSelectorBackButtonViewHolder(
    private val binding: BuyNowPayLaterViewItemSelectorBackButtonBinding,
    private val behaviour: Behaviour
) : RepaymentSelectorBaseViewHolder(binding.root) {

    /**
     * newInstance passes a RepaymentSelectorBehaviour here, so that type has to implement this
     * interface.
     */
    interface Behaviour {
        /**
         *
         * Function to handle back click.
         *
         */
        fun onBackClicked()
    }

    override fun bind(item: RepaymentSelectorViewItem) {
        binding.backButton.apply {
            text = binding.root.context.getString(R.string.btn_back)
            setOnClickListener { behaviour.onBackClicked() }
        }
    }
}
