/*
 * Shows one disclaimer string in the markets list: the adapter inflates the disclaimer layout for
 * each holder, and bind writes the given string straight into its text view.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecMarketsDisclaimerItemBinding

internal class CommSecMarketsDisclaimerAdapter :
    BaseSingleItemListAdapter<String, CommSecMarketsDisclaimerAdapter.DisclaimerItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DisclaimerItemViewHolder(
        ViewCommsecMarketsDisclaimerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Updates the disclaimer info label of a cell in the markets recycler view
     */
    class DisclaimerItemViewHolder(
        private val binding: ViewCommsecMarketsDisclaimerItemBinding
    ) : BaseSingleItemListAdapter.SingleItemViewHolder<String>(binding.root) {
        // The text is replaced on every bind, so a recycled holder never shows an earlier
        // disclaimer.
        override fun bind(item: String) {
            binding.txtDisclaimer.text = item
        }
    }
}
