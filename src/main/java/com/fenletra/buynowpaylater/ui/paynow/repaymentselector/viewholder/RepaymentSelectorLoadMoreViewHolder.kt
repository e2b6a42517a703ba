package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorLoadMoreBinding

/**
 * View holder representing the load more button in the payment selector.
 *
 * @property binding Bindings used to represent the load more button and its behaviours.
 * @property behaviour Provided behaviours to handle interactions with this item.
 */
class RepaymentSelectorLoadMoreViewHolder(
    private val binding: BuyNowPayLaterViewItemSelectorLoadMoreBinding,
    private val behaviour: Behaviour
) : RepaymentSelectorBaseViewHolder(binding.root) {

    /**
     * Interface for handling user interaction with the load more button.
     *
     */
    interface Behaviour {

        /**
         * Action executed when the user indicates they want to load more items.
         *
         */
        fun onLoadMoreClicked()
    }

    override fun bind(item: RepaymentSelectorViewItem) {

        // The cast assumes the adapter only binds LoadMore items here; any other type throws
        // ClassCastException.
        val model = item as RepaymentSelectorViewItem.LoadMore

        binding.apply {
            val context = itemView.context

            // A null loadMoreText falls back to the load-more instalments string resource.
            loadMoreLabel.text = model.loadMoreText
                ?: context.getString(R.string.buy_now_pay_later_repayment_builder_loadMoreInstalmentsMsg)

            // Reassigning the listener on each bind drops any handler left from a previously bound
            // item.
            loadMoreLabel.setOnClickListener {
                behaviour.onLoadMoreClicked()
            }
        }
    }
}
