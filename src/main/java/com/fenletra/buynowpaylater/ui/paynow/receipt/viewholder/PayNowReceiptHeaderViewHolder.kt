/*
 * Binds a Header item's title and description, and picks the icon from its PaymentOverallStatus.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemReceiptHeaderBinding
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem
import com.fenletra.buynowpaylater.ui.paynow.receipt.model.PaymentOverallStatus
import com.fenletra.honeycomb.R

internal class PayNowReceiptHeaderViewHolder(
    private val binding: BuyNowPayLaterViewItemReceiptHeaderBinding,
) : PayNowReceiptViewHolder(binding.root) {

    override fun bind(item: PayNowReceiptViewItem) {
        // Any other item type throws ClassCastException, so only rows with ITEM_VIEW_TYPE_HEADER
        // may be routed here.
        val header = item as PayNowReceiptViewItem.Header

        binding.title.setText(header.title)
        binding.description.setText(header.description)
        // SUCCESS shows the success icon and PARTIAL shows the info icon; FAILED and any other
        // value show the alert icon.
        when (header.icon) {
            PaymentOverallStatus.SUCCESS -> binding.icon.setImageResource(R.drawable.icon_message_success48)
            PaymentOverallStatus.PARTIAL -> binding.icon.setImageResource(R.drawable.icon_message_info48)
            PaymentOverallStatus.FAILED -> binding.icon.setImageResource(R.drawable.icon_message_alert48)
            else -> binding.icon.setImageResource(R.drawable.icon_message_alert48)
        }
    }
}
