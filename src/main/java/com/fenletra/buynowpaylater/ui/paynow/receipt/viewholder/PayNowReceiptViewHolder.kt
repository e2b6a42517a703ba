/*
 * Gives the receipt row holders a shared base and provides the factory that creates them.
 * newInstance inflates the binding that matches the adapter's view type constant and wraps it in
 * the matching holder. The adapter then calls each subclass's bind with the item at that position.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemReceiptFooterBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemReceiptHeaderBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemReceiptRepaymentBinding
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptBehaviour
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem

internal abstract class PayNowReceiptViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each implementation casts the item to the subtype it expects, so it must be called only with
     * items whose view type chose that holder.
     */
    abstract fun bind(item: PayNowReceiptViewItem)

    companion object {
        @Suppress("ThrowsCount")
        fun newInstance(parent: ViewGroup, viewType: Int, behaviour: PayNowReceiptBehaviour): PayNowReceiptViewHolder =
            LayoutInflater.from(parent.context).let { inflater ->
                when (viewType) {
                    // attachToRoot is false because RecyclerView adds the view to the parent
                    // itself, and passing parent still lets the layout params resolve.
                    ITEM_VIEW_TYPE_HEADER -> BuyNowPayLaterViewItemReceiptHeaderBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ).let {
                        PayNowReceiptHeaderViewHolder(it)
                    }
                    ITEM_VIEW_TYPE_RECEIPT -> BuyNowPayLaterViewItemReceiptRepaymentBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ).let {
                        PayNowReceiptRepaymentViewHolder(it)
                    }
                    ITEM_VIEW_TYPE_FOOTER -> BuyNowPayLaterViewItemReceiptFooterBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ).let {
                        // The footer is the only holder that gets behaviour, and an unknown
                        // viewType throws IllegalArgumentException.
                        PayNowReceiptFooterViewHolder(it, behaviour)
                    }
                    else -> throw IllegalArgumentException(
                        "Invalid View Type [$viewType]",
                    )
                }
            }
    }
}
