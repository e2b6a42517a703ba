/*
 * A footer row whose done button reports clicks to the Behaviour supplied when the holder is
 * created.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemReceiptFooterBinding
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem

internal class PayNowReceiptFooterViewHolder(
    private val binding: BuyNowPayLaterViewItemReceiptFooterBinding,
    private val behaviour: Behaviour,
) : PayNowReceiptViewHolder(binding.root) {

    /**
     * The item is not read, and each bind replaces the previous click listener.
     */
    override fun bind(item: PayNowReceiptViewItem) {
        binding.doneButton.setOnClickListener { behaviour.onDoneClicked() }
    }

    internal interface Behaviour {
        fun onDoneClicked()
    }
}
