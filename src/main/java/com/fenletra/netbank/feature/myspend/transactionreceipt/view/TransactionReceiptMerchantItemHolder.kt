/*
 * Binds a tappable merchant row with a ripple background, a call-to-action label and an optional
 * logo fetched from a URL. Taps are reported through the base holder's Behaviour.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.View
import com.fenletra.honeycomb.R
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptMerchantItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptMerchantBinding
import com.squareup.picasso.Picasso

class TransactionReceiptMerchantItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptMerchantBinding
) : MySpendViewHolder<TransactionReceiptMerchantItem, TransactionReceiptMerchantItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptMerchantItem) {

        itemView.setBackgroundResource(R.drawable.background_ripple)
        // The callback carries no argument; a tap anywhere on the row is reported the same way.
        itemView.setOnClickListener { behaviour?.onMerchantClicked() }

        viewBinding.labelView.setText(item.callToAction)

        // A null, empty or whitespace-only URL hides the logo entirely instead of showing the
        // placeholder. Otherwise the placeholder shows until the image loads.
        if (!item.imageUrl.isNullOrBlank()) {
            viewBinding.logoView.visibility = View.VISIBLE

            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .into(viewBinding.logoView)
        } else {
            viewBinding.logoView.visibility = View.GONE
        }
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onMerchantClicked()
    }
}
